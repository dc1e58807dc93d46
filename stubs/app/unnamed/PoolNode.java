package unnamed;

/**
 * Stand-in for okio's Segment, which is not served: an 8192-byte buffer node of a linked list,
 * holding data from pos to limit, as TargetPool pools it.
 */
public final class PoolNode {
    public final byte[] data = new byte[8192];
    public int pos;
    public int limit;
    public boolean shared;
    public PoolNode next;
    public PoolNode prev;
}
