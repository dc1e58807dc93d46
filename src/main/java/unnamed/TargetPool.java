/*
 * Static, class-locked free list of reusable nodes. recycle pushes a detached node onto the pool,
 * and obtain pops one or creates a new node when the pool is empty.
 */
package unnamed;

import javax.annotation.Nullable;

public final class TargetPool {
    // The pool keeps at most 65536 bytes worth of 8192-byte nodes.
    public static void recycle(PoolNode poolNode) {
        // Only a node already unlinked from both neighbours may be recycled, and a shared node is
        // skipped without being reset.
        if (poolNode.next != null || poolNode.prev != null) {
            throw new IllegalArgumentException();
        }
        if (poolNode.shared) {
            return;
        }
        synchronized (TargetPool.class) {
            // At 8192 per node, eight nodes fill the limit, so a ninth recycled node is dropped.
            if (poolSize + 8192L > 65536L) {
                return;
            }
            poolSize += 8192L;
            poolNode.next = pool;
            poolNode.limit = 0;
            poolNode.pos = 0;
            pool = poolNode;
        }
    }

    public static PoolNode obtain() {
        synchronized (TargetPool.class) {
            if (pool != null) {
                PoolNode poolNode = pool;
                pool = poolNode.next;
                poolNode.next = null;
                poolSize -= 8192L;
                return poolNode;
            }
        }
        // A new node touches no pool state, so it is created outside the lock.
        return new PoolNode();
    }

    @Nullable
    public static PoolNode pool;
    public static long poolSize;
}
