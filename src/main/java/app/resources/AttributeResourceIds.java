/*
 * Has no methods: a caller reads one id by indexing an array with the constant named after it, so
 * styleable7[styleable7Index35] yields 2130969040. Only the names tie a position to its array, so
 * a constant used with the wrong array still compiles and either reads a different id or throws
 * ArrayIndexOutOfBoundsException. The position constants are compile-time constants whose values
 * javac copies into each caller, so reading one does not initialize this class. The arrays, by
 * contrast, are built when the class is first initialized.
 */
package app.resources;

// Attribute id arrays (styleableN) and the positions of single attributes within them (styleableNIndexK).
public final class AttributeResourceIds {
    /**
     * Counting from 0, 35 is the 36th entry of styleable7, so it reads 2130969040; positions in
     * this 42-entry array are valid from 0 to 41.
     */
    public static final int styleable7Index35 = 35;
    /**
     * Equal numbers in different arrays pick unrelated entries: this and styleable38Index5 are
     * both 5, yet styleable18[5] is 16843237 while styleable38[5] is 2130968681, so swapping the
     * array reads a wrong id with no error.
     */
    public static final int styleable18Index5 = 5;
    /**
     * styleable24 holds the same two values as styleable23, so styleable24[styleable24Index0] and
     * styleable23[styleable23Index0] both give 2130968704.
     */
    public static final int styleable24Index0 = 0;
    /**
     * The last position of styleable33, whose 8 entries end at 2130969230; positions 0 to 7 are
     * its whole range.
     */
    public static final int styleable33Index7 = 7;
    public static final int styleable38Index5 = 5;
    /**
     * styleable38 has 65 entries, positions 0 to 64; 59 falls in the run 2130969416 to 2130969420
     * at positions 57 to 61, so it reads 2130969418.
     */
    public static final int styleable38Index59 = 59;
    public static final int styleable5Index3 = 3;
    /**
     * Read against styleable7, 36 gives 2130969364; the same value sits at position 16 in
     * styleable18 and at 6 in styleable22.
     */
    public static final int styleable7Index36 = 36;
    public static final int styleable18Index6 = 6;
    public static final int styleable24Index1 = 1;
    public static final int styleable38Index6 = 6;
    public static final int styleable38Index60 = 60;
    public static final int styleable5Index4 = 4;
    public static final int styleable7Index37 = 37;
    public static final int styleable18Index7 = 7;
    /**
     * styleable34 holds only 2130969585, so it sits at position 0 here, while the same value is at
     * position 1 in styleable23 and styleable24; a value's position depends on which array it is
     * read from.
     */
    public static final int styleable34Index0 = 0;
    public static final int styleable38Index7 = 7;
    public static final int styleable38Index61 = 61;
    public static final int styleable5Index5 = 5;
    public static final int styleable7Index39 = 39;
    public static final int styleable18Index8 = 8;
    /**
     * styleable25 is the pair 2130969381, 2130969384 at 0 and 1; the same pair appears in
     * styleable5 at 16 and 17, styleable7 at 37 and 38, styleable18 at 17 and 18, styleable22 at 7
     * and 8, and styleable38 at 55 and 56, so a position taken from one of these arrays is wrong
     * for the others.
     */
    public static final int styleable25Index0 = 0;
    public static final int styleable38Index8 = 8;
    public static final int styleable38Index62 = 62;
    public static final int styleable5Index6 = 6;
    public static final int styleable7Index40 = 40;
    public static final int styleable18Index9 = 9;
    public static final int styleable25Index1 = 1;
    public static final int styleable35Index0 = 0;
    public static final int styleable38Index9 = 9;
    public static final int styleable38Index63 = 63;
    public static final int styleable5Index7 = 7;
    public static final int styleable7Index41 = 41;
    public static final int styleable18Index10 = 10;
    public static final int styleable35Index1 = 1;
    public static final int styleable38Index10 = 10;
    /**
     * The last position of styleable38; since positions count from the start, inserting an id
     * earlier in that array moves this entry to 65 and shifts every later entry by one, so the
     * constants must change along with the array.
     */
    public static final int styleable38Index64 = 64;
    public static final int styleable5Index8 = 8;
    public static final int styleable18Index11 = 11;
    public static final int styleable26Index0 = 0;
    public static final int styleable35Index2 = 2;
    public static final int styleable38Index11 = 11;
    public static final int styleable5Index9 = 9;
    /**
     * styleable8 has 7 entries; 0 reads 2130968727, and positions 4 to 6 reach its last three ids,
     * 2130969378, 2130969400 and 2130969401.
     */
    public static final int styleable8Index0 = 0;
    public static final int styleable18Index12 = 12;
    public static final int styleable26Index1 = 1;
    public static final int styleable35Index3 = 3;
    public static final int styleable38Index12 = 12;
    /**
     * styleable39 has 3 entries, 16842804 then 2130968922 and 2130968923, so 0 reads its single
     * smaller id.
     */
    public static final int styleable39Index0 = 0;
    public static final int styleable5Index10 = 10;
    public static final int styleable8Index1 = 1;
    public static final int styleable18Index13 = 13;
    public static final int styleable26Index2 = 2;
    public static final int styleable35Index4 = 4;
    public static final int styleable38Index13 = 13;
    public static final int styleable39Index1 = 1;
    public static final int styleable5Index11 = 11;
    public static final int styleable8Index2 = 2;
    public static final int styleable18Index14 = 14;
    public static final int styleable35Index5 = 5;
    public static final int styleable38Index14 = 14;
    public static final int styleable39Index2 = 2;
    public static final int styleable5Index12 = 12;
    public static final int styleable8Index3 = 3;
    public static final int styleable18Index15 = 15;
    public static final int styleable27Index0 = 0;
    public static final int styleable35Index6 = 6;
    public static final int styleable38Index15 = 15;
    public static final int styleable5Index13 = 13;
    public static final int styleable8Index4 = 4;
    public static final int styleable18Index16 = 16;
    public static final int styleable27Index1 = 1;
    public static final int styleable35Index7 = 7;
    public static final int styleable38Index16 = 16;
    public static final int styleable5Index14 = 14;
    public static final int styleable8Index5 = 5;
    /**
     * styleable18 has 21 entries, positions 0 to 20; 19 and 20 read its last two ids, 2130969430
     * and 2130969431.
     */
    public static final int styleable18Index19 = 19;
    public static final int styleable27Index2 = 2;
    public static final int styleable35Index8 = 8;
    public static final int styleable38Index17 = 17;
    public static final int styleable5Index15 = 15;
    public static final int styleable8Index6 = 6;
    public static final int styleable18Index20 = 20;
    public static final int styleable35Index9 = 9;
    public static final int styleable38Index18 = 18;
    public static final int styleable5Index16 = 16;
    public static final int styleable28Index0 = 0;
    public static final int styleable35Index10 = 10;
    public static final int styleable38Index19 = 19;
    /**
     * styleable9 is a pair, so only 0 and 1 are in range: 0 reads 2130968759 and 1 reads
     * 2130968762.
     */
    public static final int styleable9Index0 = 0;
    public static final int styleable19Index0 = 0;
    public static final int styleable28Index1 = 1;
    public static final int styleable35Index11 = 11;
    public static final int styleable38Index20 = 20;
    /**
     * After 16843071 and 16843072 at positions 0 and 1, this position reads 2130968707 from
     * styleable6.
     */
    public static final int styleable6Index3 = 3;
    public static final int styleable9Index1 = 1;
    public static final int styleable19Index1 = 1;
    public static final int styleable28Index2 = 2;
    public static final int styleable35Index12 = 12;
    public static final int styleable38Index21 = 21;
    public static final int styleable19Index2 = 2;
    public static final int styleable35Index13 = 13;
    public static final int styleable38Index22 = 22;
    public static final int styleable7Index0 = 0;
    public static final int styleable10Index0 = 0;
    public static final int styleable29Index0 = 0;
    public static final int styleable35Index14 = 14;
    public static final int styleable38Index23 = 23;
    public static final int styleable7Index1 = 1;
    public static final int styleable10Index1 = 1;
    /**
     * styleable20 starts with 16843277 at position 0, so 1 reads 2130968868, its first larger id;
     * its 10 entries end at 2130969614, position 9.
     */
    public static final int styleable20Index1 = 1;
    public static final int styleable29Index1 = 1;
    public static final int styleable35Index15 = 15;
    public static final int styleable38Index24 = 24;
    public static final int styleable7Index2 = 2;
    public static final int styleable10Index2 = 2;
    public static final int styleable20Index2 = 2;
    public static final int styleable29Index2 = 2;
    public static final int styleable35Index16 = 16;
    public static final int styleable38Index25 = 25;
    public static final int styleable7Index3 = 3;
    public static final int styleable20Index3 = 3;
    public static final int styleable29Index3 = 3;
    public static final int styleable35Index17 = 17;
    public static final int styleable38Index26 = 26;
    public static final int styleable7Index4 = 4;
    public static final int styleable11Index0 = 0;
    public static final int styleable20Index4 = 4;
    public static final int styleable29Index4 = 4;
    public static final int styleable35Index18 = 18;
    public static final int styleable38Index27 = 27;
    public static final int styleable7Index5 = 5;
    /**
     * styleable11 has 6 entries; 2 reads 2130968944, which lies between 2130968912 at 1 and
     * 2130969024 at 3.
     */
    public static final int styleable11Index2 = 2;
    public static final int styleable20Index6 = 6;
    public static final int styleable29Index5 = 5;
    public static final int styleable35Index19 = 19;
    public static final int styleable38Index28 = 28;
    public static final int styleable7Index6 = 6;
    public static final int styleable11Index3 = 3;
    public static final int styleable20Index7 = 7;
    public static final int styleable29Index6 = 6;
    public static final int styleable35Index20 = 20;
    public static final int styleable38Index29 = 29;
    public static final int styleable7Index7 = 7;
    public static final int styleable11Index4 = 4;
    public static final int styleable20Index8 = 8;
    public static final int styleable29Index7 = 7;
    public static final int styleable35Index21 = 21;
    public static final int styleable38Index30 = 30;
    public static final int styleable7Index8 = 8;
    public static final int styleable7Index9 = 9;
    public static final int styleable11Index5 = 5;
    public static final int styleable20Index9 = 9;
    public static final int styleable29Index8 = 8;
    /**
     * styleable35 climbs by one from 2130969447 at 0 to 2130969469 at 22, then jumps to 2130969471
     * at 23, so from position 23 on an entry no longer equals 2130969447 plus its position.
     */
    public static final int styleable35Index22 = 22;
    public static final int styleable38Index31 = 31;
    public static final int styleable7Index10 = 10;
    public static final int styleable29Index9 = 9;
    public static final int styleable35Index23 = 23;
    public static final int styleable38Index32 = 32;
    public static final int styleable1Index0 = 0;
    public static final int styleable7Index11 = 11;
    public static final int styleable12Index0 = 0;
    public static final int styleable21Index0 = 0;
    /**
     * 10 is the last position of styleable29's 11 entries and reads 2130969240.
     */
    public static final int styleable29Index10 = 10;
    public static final int styleable35Index24 = 24;
    public static final int styleable38Index33 = 33;
    public static final int styleable1Index1 = 1;
    public static final int styleable7Index12 = 12;
    public static final int styleable12Index1 = 1;
    public static final int styleable21Index1 = 1;
    public static final int styleable35Index25 = 25;
    public static final int styleable38Index34 = 34;
    public static final int styleable1Index2 = 2;
    public static final int styleable7Index13 = 13;
    public static final int styleable21Index2 = 2;
    public static final int styleable30Index0 = 0;
    public static final int styleable38Index35 = 35;
    public static final int styleable1Index3 = 3;
    public static final int styleable7Index14 = 14;
    public static final int styleable13Index0 = 0;
    public static final int styleable21Index3 = 3;
    public static final int styleable36Index0 = 0;
    public static final int styleable38Index36 = 36;
    public static final int styleable1Index4 = 4;
    public static final int styleable7Index15 = 15;
    public static final int styleable21Index4 = 4;
    public static final int styleable31Index0 = 0;
    public static final int styleable36Index1 = 1;
    public static final int styleable38Index37 = 37;
    public static final int styleable1Index5 = 5;
    public static final int styleable7Index16 = 16;
    public static final int styleable14Index0 = 0;
    public static final int styleable21Index5 = 5;
    public static final int styleable36Index2 = 2;
    public static final int styleable38Index38 = 38;
    public static final int styleable1Index6 = 6;
    public static final int styleable7Index17 = 17;
    public static final int styleable14Index1 = 1;
    public static final int styleable21Index6 = 6;
    public static final int styleable32Index0 = 0;
    public static final int styleable36Index3 = 3;
    public static final int styleable38Index39 = 39;
    public static final int styleable1Index7 = 7;
    public static final int styleable7Index18 = 18;
    public static final int styleable21Index7 = 7;
    public static final int styleable32Index1 = 1;
    public static final int styleable36Index4 = 4;
    public static final int styleable38Index40 = 40;
    public static final int styleable7Index19 = 19;
    public static final int styleable15Index0 = 0;
    public static final int styleable21Index8 = 8;
    public static final int styleable32Index2 = 2;
    public static final int styleable36Index5 = 5;
    public static final int styleable38Index41 = 41;
    /**
     * styleable2 is the pair 2130969173, 2130969174; positions 0 and 1 read them in that order.
     */
    public static final int styleable2Index0 = 0;
    public static final int styleable7Index20 = 20;
    public static final int styleable15Index1 = 1;
    public static final int styleable21Index9 = 9;
    public static final int styleable32Index3 = 3;
    public static final int styleable36Index6 = 6;
    public static final int styleable38Index42 = 42;
    public static final int styleable2Index1 = 1;
    public static final int styleable7Index21 = 21;
    public static final int styleable15Index2 = 2;
    public static final int styleable32Index4 = 4;
    public static final int styleable36Index7 = 7;
    public static final int styleable38Index43 = 43;
    public static final int styleable7Index22 = 22;
    public static final int styleable22Index0 = 0;
    /**
     * styleable32 runs 2130968825 to 2130968829 at positions 0 to 4, then skips a value, so 5
     * reads 2130968831 and not 2130968830.
     */
    public static final int styleable32Index5 = 5;
    public static final int styleable36Index8 = 8;
    public static final int styleable38Index44 = 44;
    /**
     * styleable3 has 7 entries, all larger ids, so 0 reads 2130968644 and 6, its last, reads
     * 2130969587.
     */
    public static final int styleable3Index0 = 0;
    public static final int styleable7Index23 = 23;
    public static final int styleable16Index0 = 0;
    public static final int styleable22Index1 = 1;
    public static final int styleable32Index6 = 6;
    public static final int styleable36Index9 = 9;
    public static final int styleable38Index45 = 45;
    public static final int styleable3Index1 = 1;
    public static final int styleable7Index24 = 24;
    public static final int styleable16Index1 = 1;
    public static final int styleable22Index2 = 2;
    public static final int styleable32Index7 = 7;
    public static final int styleable36Index10 = 10;
    public static final int styleable38Index46 = 46;
    public static final int styleable3Index2 = 2;
    public static final int styleable7Index25 = 25;
    public static final int styleable16Index2 = 2;
    public static final int styleable22Index3 = 3;
    public static final int styleable32Index8 = 8;
    /**
     * styleable36 puts twelve smaller ids at 0 to 11, so 12 reads 2130968991, the first of its
     * four larger ids; 14 reads 2130969479.
     */
    public static final int styleable36Index12 = 12;
    public static final int styleable38Index47 = 47;
    public static final int styleable3Index3 = 3;
    public static final int styleable7Index26 = 26;
    public static final int styleable16Index3 = 3;
    public static final int styleable22Index4 = 4;
    public static final int styleable32Index9 = 9;
    public static final int styleable36Index14 = 14;
    public static final int styleable38Index48 = 48;
    public static final int styleable3Index4 = 4;
    public static final int styleable7Index27 = 27;
    public static final int styleable22Index5 = 5;
    public static final int styleable38Index49 = 49;
    public static final int styleable3Index5 = 5;
    public static final int styleable7Index28 = 28;
    /**
     * styleable17 holds the single id 16843296, so 0 is its only valid position.
     */
    public static final int styleable17Index0 = 0;
    public static final int styleable22Index6 = 6;
    public static final int styleable33Index0 = 0;
    public static final int styleable37Index0 = 0;
    public static final int styleable38Index50 = 50;
    public static final int styleable3Index6 = 6;
    public static final int styleable7Index29 = 29;
    /**
     * styleable22 has 12 entries; 10 and 11 read its last two, 2130969430 and 2130969431, the same
     * values styleable18 keeps at 19 and 20.
     */
    public static final int styleable22Index10 = 10;
    public static final int styleable33Index1 = 1;
    public static final int styleable38Index51 = 51;
    public static final int styleable7Index30 = 30;
    public static final int styleable18Index0 = 0;
    public static final int styleable22Index11 = 11;
    public static final int styleable33Index2 = 2;
    /**
     * styleable38 opens with five smaller ids at positions 0 to 4, starting with 16842766 here;
     * its larger ids begin at position 5 with 2130968681.
     */
    public static final int styleable38Index0 = 0;
    public static final int styleable38Index52 = 52;
    /**
     * styleable4 holds one id, 2130969065, at this position 0.
     */
    public static final int styleable4Index0 = 0;
    public static final int styleable7Index31 = 31;
    public static final int styleable18Index1 = 1;
    public static final int styleable33Index3 = 3;
    public static final int styleable38Index1 = 1;
    public static final int styleable38Index53 = 53;
    public static final int styleable7Index32 = 32;
    public static final int styleable18Index2 = 2;
    public static final int styleable23Index0 = 0;
    public static final int styleable33Index4 = 4;
    public static final int styleable38Index2 = 2;
    public static final int styleable38Index54 = 54;
    public static final int styleable5Index0 = 0;
    public static final int styleable7Index33 = 33;
    public static final int styleable18Index3 = 3;
    public static final int styleable23Index1 = 1;
    public static final int styleable33Index5 = 5;
    public static final int styleable38Index3 = 3;
    public static final int styleable38Index57 = 57;
    public static final int styleable5Index1 = 1;
    public static final int styleable7Index34 = 34;
    public static final int styleable18Index4 = 4;
    public static final int styleable33Index6 = 6;
    public static final int styleable38Index4 = 4;
    public static final int styleable38Index58 = 58;
    public static final int styleable5Index2 = 2;
    /**
     * Every array lists its ids in ascending order, the smaller ids ahead of the larger ones;
     * styleable1 has 8 entries, read with styleable1Index0 to styleable1Index7. The final modifier
     * fixes only the array reference, so elements stay writable and any write would be seen by
     * every reader.
     */
    public static final int[] styleable1 = new int[]{16842964, 16843919, 16844096, 2130968912, 2130968935, 2130969177, 2130969178, 2130969428};
    public static final int[] styleable2 = new int[]{2130969173, 2130969174};
    public static final int[] styleable3 = new int[]{2130968644, 2130968654, 2130968656, 2130969033, 2130969232, 2130969288, 2130969587};
    public static final int[] styleable4 = new int[]{2130969065};
    /**
     * 18 entries; two smaller ids come first at 0 and 1, so styleable5Index2 reads 2130968652 and
     * styleable5Index16 reads 2130969381.
     */
    public static final int[] styleable5 = new int[]{16843039, 16843840, 2130968652, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968669, 2130968670, 2130968671, 2130969012, 2130969300, 2130969302, 2130969303, 2130969306, 2130969381, 2130969384};
    /**
     * 13 entries: two smaller ids at 0 and 1, then eleven larger ones at 2 to 12.
     */
    public static final int[] styleable6 = new int[]{16843071, 16843072, 2130968706, 2130968707, 2130968708, 2130968710, 2130968711, 2130968712, 2130968814, 2130968815, 2130968817, 2130968818, 2130968820};
    /**
     * 42 entries, positions 0 to 41; seven smaller ids fill 0 to 6, so the first larger id,
     * 2130968728, is at styleable7Index7.
     */
    public static final int[] styleable7 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968728, 2130968729, 2130968732, 2130968733, 2130968735, 2130968736, 2130968737, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968750, 2130968751, 2130968752, 2130968754, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968924, 2130969024, 2130969036, 2130969040, 2130969364, 2130969381, 2130969384, 2130969394, 2130969509, 2130969518};
    public static final int[] styleable8 = new int[]{2130968727, 2130968746, 2130968747, 2130968748, 2130969378, 2130969400, 2130969401};
    public static final int[] styleable9 = new int[]{2130968759, 2130968762};
    public static final int[] styleable10 = new int[]{2130968760, 2130969224, 2130969379};
    /**
     * 6 entries; 2130969024, at position 3 here, is at position 33 in styleable7, so each array
     * keeps its own positions.
     */
    public static final int[] styleable11 = new int[]{2130968773, 2130968912, 2130968944, 2130969024, 2130969394, 2130969398};
    public static final int[] styleable12 = new int[]{2130968661, 2130968662};
    public static final int[] styleable13 = new int[]{2130968661};
    public static final int[] styleable14 = new int[]{2130969079, 2130969181};
    public static final int[] styleable15 = new int[]{16843017, 16843264, 2130969003};
    public static final int[] styleable16 = new int[]{2130968645, 2130968646, 2130968647, 2130968648};
    public static final int[] styleable17 = new int[]{16843296};
    /**
     * 21 entries; six smaller ids at 0 to 5 put 2130968652 at styleable18Index6.
     */
    public static final int[] styleable18 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968652, 2130968653, 2130968830, 2130968912, 2130969035, 2130969037, 2130969038, 2130969039, 2130969041, 2130969042, 2130969364, 2130969381, 2130969384, 2130969430, 2130969431};
    public static final int[] styleable19 = new int[]{2130968726, 2130969378, 2130969401};
    /**
     * 10 entries: 16843277 at 0, then nine larger ids at 1 to 9.
     */
    public static final int[] styleable20 = new int[]{16843277, 2130968868, 2130968869, 2130968870, 2130968871, 2130969286, 2130969350, 2130969612, 2130969613, 2130969614};
    public static final int[] styleable21 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969063, 2130969072, 2130969073, 2130969080, 2130969081, 2130969085};
    public static final int[] styleable22 = new int[]{16843237, 2130968709, 2130968728, 2130968730, 2130968731, 2130968732, 2130969364, 2130969381, 2130969384, 2130969424, 2130969430, 2130969431};
    /**
     * styleable23 and styleable24 are two separately built arrays with equal contents: styleable23
     * == styleable24 is false while Arrays.equals on them is true, and a write to one leaves the
     * other unchanged.
     */
    public static final int[] styleable23 = new int[]{2130968704, 2130969585};
    public static final int[] styleable24 = new int[]{2130968704, 2130969585};
    public static final int[] styleable25 = new int[]{2130969381, 2130969384};
    public static final int[] styleable26 = new int[]{16843958, 16844159, 2130969180};
    public static final int[] styleable27 = new int[]{16842804, 16844159, 2130969180};
    public static final int[] styleable28 = new int[]{2130969280, 2130969435, 2130969542};
    /**
     * 11 entries, all larger ids; 2130968652 at 0 and 2130968912 at 1 also appear in other arrays
     * at different positions, such as 6 and 9 in styleable18.
     */
    public static final int[] styleable29 = new int[]{2130968652, 2130968912, 2130969062, 2130969067, 2130969068, 2130969071, 2130969083, 2130969084, 2130969085, 2130969092, 2130969240};
    public static final int[] styleable30 = new int[]{2130969224};
    public static final int[] styleable31 = new int[]{2130968668};
    /**
     * 10 entries, positions 0 to 9, ending at 2130968835.
     */
    public static final int[] styleable32 = new int[]{2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968831, 2130968832, 2130968833, 2130968834, 2130968835};
    /**
     * 8 entries; 16843039 at 0 is followed by seven larger ids, so styleable33Index1 reads
     * 2130968613.
     */
    public static final int[] styleable33 = new int[]{16843039, 2130968613, 2130968628, 2130968649, 2130968652, 2130968653, 2130968912, 2130969230};
    public static final int[] styleable34 = new int[]{2130969585};
    public static final int[] styleable35 = new int[]{2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969471, 2130969472, 2130969473};
    public static final int[] styleable36 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968991, 2130969000, 2130969479, 2130969513};
    public static final int[] styleable37 = new int[]{2130969511};
    /**
     * 65 entries, the longest array; its larger ids come in runs, such as 2130968681 to 2130968691
     * at positions 5 to 15 and 2130968916 to 2130968921 at 22 to 27.
     */
    public static final int[] styleable38 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968936, 2130969019, 2130969020, 2130969021, 2130969022, 2130969027, 2130969028, 2130969029, 2130969030, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969323, 2130969324, 2130969325, 2130969336, 2130969337, 2130969338, 2130969381, 2130969384, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969439, 2130969440, 2130969441};
    /**
     * The last array: 3 entries, covered by styleable39Index0 to styleable39Index2.
     */
    public static final int[] styleable39 = new int[]{16842804, 2130968922, 2130968923};
}
