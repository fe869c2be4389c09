/*
 * Byte string whose content is spread over several arrays, each contributing one slice, rather
 * than held in one flat array. The directory maps logical positions to segments: with directory
 * [3, 7, 0, 2], segment 0 supplies bytes 0 to 2 from index 0 of its array and segment 1 supplies
 * bytes 3 to 6 from index 2 of its array, so the size is 7. Reads, comparisons, hashing and writes
 * walk the slices in place, finding the start segment with SegmentSearch.segmentIndexOf. base64,
 * hex, toString and toLowerCaseAscii first copy everything into a flat ByteString.
 */
package app.segment;

import app.io.buffer.SegmentSearch;
import java.security.MessageDigest;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Segment;

public final class SegmentedByteString extends ByteString {
    // First half: cumulative end offset of each segment; second half: start position inside each segment's array.
    private final transient int[] directory;
    private final transient byte[][] segments;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        // The parent gets empty data; the content is held only in segments and directory, which
        // the overrides read.
        super(ByteString.EMPTY.getData());
        Intrinsics.checkNotNullParameter(segments, "segments");
        Intrinsics.checkNotNullParameter(directory, "directory");
        this.segments = segments;
        this.directory = directory;
    }

    private final ByteString toByteString() {
        return new ByteString(toByteArray());
    }

    @Override // app.segment.ByteString
    public String base64() {
        return toByteString().base64();
    }

    @Override // app.segment.ByteString
    public int getSize() {
        // The last cumulative offset is the total length; an empty segments array would make this
        // index -1 and throw.
        return this.directory[this.segments.length - 1];
    }

    @Override // app.segment.ByteString
    public ByteString hash(String algorithm) {
        try {
            Intrinsics.checkNotNullParameter(algorithm, "algorithm");
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            int segmentsCount = this.segments.length;
            int s = 0;
            int currentSegmentIndex = 0;
            // Each slice is fed to the digest in place, with its length taken as this cumulative
            // offset minus the previous one, so no flat copy is made.
            while (s < segmentsCount) {
                int segmentPos = this.directory[segmentsCount + s];
                int nextSegmentIndex = this.directory[s];
                byte[] b = this.segments[s];
                messageDigest.update(b, segmentPos, nextSegmentIndex - currentSegmentIndex);
                s++;
                currentSegmentIndex = nextSegmentIndex;
            }
            byte[] arrayDigest = messageDigest.digest();
            Intrinsics.checkNotNullExpressionValue(arrayDigest, "digest.digest()");
            return new ByteString(arrayDigest);
        } catch (Throwable thrown) {
            // Checked exceptions, such as NoSuchAlgorithmException for an unknown algorithm, are
            // rethrown unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override // app.segment.ByteString
    public byte[] toByteArray() {
        byte[] result = new byte[size()];
        int segmentsCount = this.segments.length;
        int pos = 0;
        int limit = 0;
        int s = 0;
        while (s < segmentsCount) {
            int segmentOffset = this.directory[segmentsCount + s];
            int nextSegmentIndex = this.directory[s];
            byte[] bArr = this.segments[s];
            // With directory [3, 7, 0, 2]: s 0 copies array indices 0 to 2 into result 0 to 2; s 1
            // has segmentLimit 2 + (7 - 3) = 6 and copies indices 2 to 5 into result 3 to 6.
            int segmentLimit = segmentOffset + (nextSegmentIndex - limit);
            ArraysKt.copyInto(bArr, result, pos, segmentOffset, segmentLimit);
            pos += segmentLimit - segmentOffset;
            s++;
            limit = nextSegmentIndex;
        }
        return result;
    }

    @Override // app.segment.ByteString
    public String hex() {
        return toByteString().hex();
    }

    @Override // app.segment.ByteString
    public byte[] internalArray() {
        // Returns a fresh copy on every call, so writing to it does not change this string.
        return toByteArray();
    }

    @Override // app.segment.ByteString
    public ByteString toLowerCaseAscii() {
        return toByteString().toLowerCaseAscii();
    }

    @Override // app.segment.ByteString
    public byte getByte(int i) {
        // Checks the index against the total size before any segment lookup.
        ByteStringChecks.checkOffsetAndCount(this.directory[this.segments.length - 1], i, 1L);
        int segment = SegmentSearch.segmentIndexOf(this, i);
        int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
        int segmentPos = this.directory[this.segments.length + segment];
        byte[] bArr = this.segments[segment];
        // Continuing the example, if index 5 falls in segment 1, the read is bArr[5 - 3 + 2],
        // which is index 4 of that array.
        return bArr[(i - segmentOffset) + segmentPos];
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ByteString) {
            ByteString byteString = (ByteString) other;
            // Comparing sizes first skips the byte scan for strings of different length.
            if (byteString.size() == size() && rangeEquals(0, byteString, 0, size())) {
                return true;
            }
        }
        return false;
    }

    @Override // app.segment.ByteString
    public int hashCode() {
        // Zero means not yet computed, so content that hashes to 0 is recomputed on every call.
        int result = cachedHashCode();
        if (result != 0) {
            return result;
        }
        int segmentsCount = this.segments.length;
        int s = 0;
        int limit = 0;
        int result2 = 1;
        while (s < segmentsCount) {
            int segmentOffset = this.directory[segmentsCount + s];
            int nextSegmentIndex = this.directory[s];
            byte[] bArr = this.segments[s];
            int segmentLimit = segmentOffset + (nextSegmentIndex - limit);
            for (int b = segmentOffset; b < segmentLimit; b++) {
                // Uses the same 31 * h + b fold as over a flat array, running across slice
                // boundaries in order.
                result2 = (result2 * 31) + bArr[b];
            }
            s++;
            limit = nextSegmentIndex;
        }
        setCachedHashCode(result2);
        return result2;
    }

    @Override // app.segment.ByteString
    public String toString() {
        return toByteString().toString();
    }

    @Override // app.segment.ByteString
    public boolean rangeEquals(int i, ByteString other, int offset, int byteCount) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Out-of-range requests return false rather than throwing; for size 7 and byteCount 3, i 4
        // passes because 4 <= 4, while i 5 is rejected.
        if (i < 0 || i > size() - byteCount) {
            return false;
        }
        int limit = i + byteCount;
        int segment = SegmentSearch.segmentIndexOf(this, i);
        while (i < limit) {
            int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
            int segmentLimit = this.directory[segment] - segmentOffset;
            int segmentPos = this.directory[this.segments.length + segment];
            // scanLimit stops at the end of the requested range or the end of this segment,
            // whichever comes first, so each pass compares one slice.
            int scanLimit = Math.min(limit, segmentLimit + segmentOffset);
            // The comparison is delegated to other, passing this segment's array and the start of
            // the slice inside it.
            if (!other.rangeEquals(offset, this.segments[segment], segmentPos + (i - segmentOffset), scanLimit - i)) {
                return false;
            }
            offset += scanLimit - i;
            i = scanLimit;
            segment++;
        }
        return true;
    }

    @Override // app.segment.ByteString
    public boolean rangeEquals(int i, byte[] other, int offset, int byteCount) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Unlike the ByteString overload, this one also checks that the range fits inside other.
        if (i < 0 || i > size() - byteCount || offset < 0 || offset > other.length - byteCount) {
            return false;
        }
        int limit = i + byteCount;
        int segment = SegmentSearch.segmentIndexOf(this, i);
        while (i < limit) {
            int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
            int segmentLimit = this.directory[segment] - segmentOffset;
            int segmentPos = this.directory[this.segments.length + segment];
            int scanLimit = Math.min(limit, segmentLimit + segmentOffset);
            if (!ByteStringChecks.arrayRangeEquals(this.segments[segment], segmentPos + (i - segmentOffset), other, offset, scanLimit - i)) {
                return false;
            }
            offset += scanLimit - i;
            i = scanLimit;
            segment++;
        }
        return true;
    }

    @Override // app.segment.ByteString
    public void write(Buffer buffer, int offset, int byteCount) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        int limit = offset + byteCount;
        int segment = SegmentSearch.segmentIndexOf(this, offset);
        while (offset < limit) {
            int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
            int segmentSize = this.directory[segment] - segmentOffset;
            int segmentPos = this.directory[this.segments.length + segment];
            int scanLimit = Math.min(limit, segmentSize + segmentOffset);
            int segmentPos2 = (offset - segmentOffset) + segmentPos;
            byte[] data = this.segments[segment];
            // These shared, non-owner segments point at this string's arrays, so no bytes are
            // copied; SegmentPool.recycle returns early for shared segments.
            Segment s = new Segment(data, segmentPos2, segmentPos2 + (scanLimit - offset), true, false);
            if (buffer.head == null) {
                // An empty buffer gets a circular list of one segment pointing at itself;
                // otherwise the new segment is pushed after the tail, head.prev.
                s.prev = s;
                s.next = s;
                buffer.head = s;
            } else {
                Segment it = buffer.head;
                if (it == null) {
                    Intrinsics.throwNpe();
                }
                Segment segment2 = it.prev;
                if (segment2 == null) {
                    Intrinsics.throwNpe();
                }
                segment2.push(s);
            }
            // Equivalent to offset = scanLimit.
            offset += scanLimit - offset;
            segment++;
        }
        // The buffer size is raised once, by the total, after all segments are linked.
        buffer.setSize$okio(buffer.size() + byteCount);
    }

    public final int[] getDirectory() {
        // Returns the internal array itself, so changing it changes this string.
        return this.directory;
    }

    public final byte[][] getSegments() {
        return this.segments;
    }

    // Rethrows checked exceptions as they are without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
