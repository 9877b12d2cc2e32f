/*
 * Binary search over a sorted int array; segment() applies it to the array from z() to map a byte
 * position to a segment index.
 */
package text.util;

import kotlin.jvm.internal.Intrinsics;

import okio.SegmentedByteString;

public final class SegmentSearchKt {
  public static final int binarySearchInts(int[] $this$binarySearch, int key, int fromIndex, int toIndex) {
    Intrinsics.checkNotNullParameter($this$binarySearch, "$this$binarySearch");
    int low = fromIndex;
    int high = toIndex - 1;

    while (low <= high) {
      int mid = low + high >>> 1;
      int midVal = $this$binarySearch[mid];
      if (midVal < key) {
        low = mid + 1;
        continue;
      }

      if (midVal <= key) {
        return mid;
      }

      high = mid - 1;
    }

    return -low - 1;
  }

  public static final int segment(SegmentedByteString $this$segment, int pos) {
    Intrinsics.checkNotNullParameter($this$segment, "$this$segment");
    // Searching for pos + 1 and turning a miss into its insertion point picks the first entry
    // above pos: with [3, 7, 10] and pos 4 the search returns -2, and ~(-2) gives 1.
    int i = binarySearchInts($this$segment.z(), pos + 1, 0, $this$segment.A().length);
    return i < 0 ? ~i : i;
  }
}
