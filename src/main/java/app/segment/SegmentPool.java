/*
 * Keeps a free list of 8192-byte okio segments, linked through next from head, capped at 65536
 * bytes (eight segments). take pops the head, or allocates a new segment when the list is empty.
 * recycle pushes a cleared segment back unless it is shared or the cap is reached. Both methods
 * lock the singleton while touching head and byteCount.
 */
package app.segment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okio.Segment;

public final class SegmentPool {
    private static long byteCount;
    private static Segment head;
    public static final SegmentPool INSTANCE = new SegmentPool();

    private SegmentPool() {
    }

    public final Segment take() {
        synchronized(this) {
            Segment result = head;
            if (result == null) {
                return new Segment();
            }
            head = result.next;
            result.next = null;
            byteCount -= 8192;
            return result;
        }
    }

    public final void recycle(Segment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        // A segment still linked into a buffer's list must be unlinked first.
        if (!(segment.next == null && segment.prev == null)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (segment.shared) {
            return;
        }
        synchronized(this) {
            long j = byteCount;
            long j2 = 8192;
            // With seven segments pooled, 57344 + 8192 = 65536 still fits; a ninth segment would
            // exceed the cap and is not kept.
            if (j + j2 <= 65536) {
                byteCount = j + j2;
                segment.next = head;
                segment.pos = 0;
                segment.limit = 0;
                head = segment;
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
