/*
 * Binary search helpers that find which segment of a SegmentedByteString holds a byte position.
 */
package app.io.buffer;

import kotlin.jvm.internal.Intrinsics;

import app.segment.SegmentedByteString;

public final class SegmentSearch {
  /**
   * Searches the sorted range [fromIndex, toIndex) and returns the match's index, or
   * -(insertionPoint + 1) when the value is absent. The >>> 1 keeps the midpoint correct even when
   * low + high overflows int.
   */
  public static final int binarySearchInts(int[] $this$binarySearch, int elem, int fromIndex, int toIndex) {
    Intrinsics.checkNotNullParameter($this$binarySearch, "$this$binarySearch");
    int low$iv = fromIndex;
    int high$iv = toIndex - 1;
    while (low$iv <= high$iv) {
      int mid$iv = (low$iv + high$iv) >>> 1;
      int midVal$iv = $this$binarySearch[mid$iv];
      if (midVal$iv < elem) {
        low$iv = mid$iv + 1;
      } else if (midVal$iv <= elem) {
        return mid$iv;
      } else {
        high$iv = mid$iv - 1;
      }
    }
    return -(low$iv + 1);
  }

  public static final int segmentIndexOf(SegmentedByteString $this$segment, int pos) {
    Intrinsics.checkNotNullParameter($this$segment, "$this$segment");
    // Searches for pos + 1 among the first getSegments().length directory entries, and ^ -1 turns
    // a miss into its insertion point. Example: entries 3 and 7 map pos 0–2 to 0 and pos 3–6 to 1.
    int searchResult$iv = binarySearchInts($this$segment.getDirectory(), pos + 1, 0, $this$segment.getSegments().length);
    if (searchResult$iv >= 0) {
      return searchResult$iv;
    }
    return searchResult$iv ^ -1;
  }
}
