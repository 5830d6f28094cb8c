package unnamed;

/**
 * Readable bytes are data[pos, limit) within at most 8192 bytes. Only segments from the
 * no-argument constructor are owners and may be written into.
 */
public final class Segment {
    public Segment next;
    public Segment prev;
    public final byte[] data;
    public int pos;
    public int limit;
    public final boolean owner;
    public boolean shared;

    /**
     * removes this segment from a circular linked list.
     * returns the successor segment, if any, else null.
     */
    public final Segment pop() {
        // Computed before unlinking, so a lone segment whose next is itself returns null.
        Segment result = this.next != this ? this.next : null;

        Segment prev = this.prev;
        prev.next = next;

        Segment next = this.next;
        next.prev = prev;

        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * appends `segment` after this segment in the circular linked list.
     */
    public final void push(Segment segment) {
        segment.prev = this;
        segment.next = next;

        // this.next must be read before it is overwritten below, or the old successor's prev would
        // not point to the new segment.
        Segment next = this.next;
        next.prev = segment;

        this.next = segment;
    }

    /**
     * marks this segment as shared and returns a new segment over the same bytes.
     */
    public final Segment share() {
        // Both segments now read the same array. The copy is not an owner, and the original is
        // marked shared so writeTo will not shift its bytes.
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true);
    }

    /**
     * moves `byteCount` bytes from this segment to `sink`.
     */
    public final void writeTo(Segment sink, int byteCount) {
        byte[] sinkData = sink.data;
        if (!sink.owner) {Checks.fail("only owner can write"); return;}

        // For example, with pos 1000, limit 8000 and byteCount 500, the sum 8500 exceeds 8192. The
        // 7000 live bytes are moved to the front, giving pos 0 and limit 7000, and limit becomes
        // 7500 after the copy.
        if (sink.limit + byteCount > 8192) {
            // we can't fit byteCount bytes at the sink's current position. shift sink first.
            if (sink.shared) {Errors.fail(); return;}
            if (sink.limit + byteCount - sink.pos > 8192) {Errors.fail(); return;}
            ArrayOps.copyInto(0, sink.pos, sink.limit, sinkData, sinkData);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }

        // copy the bytes to the end of the sink.
        ArrayOps.copyInto(sink.limit, this.pos, this.pos + byteCount, this.data, sinkData);

        sink.limit += byteCount;
        // Bytes are consumed from this segment. The caller keeps byteCount within limit - pos,
        // since that is not checked here.
        this.pos += byteCount;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }
}
