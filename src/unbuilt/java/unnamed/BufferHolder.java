/*
 * Pairs one ObjectHolder, reachable as both buffer and writeBuffer, with a closed flag that starts
 * false and a cause that starts null.
 */
package unnamed;

public final class BufferHolder {
    public final ObjectHolder buffer;
    public boolean closed;
    public ChannelCause cause;
    public final ObjectHolder writeBuffer;

    public BufferHolder() {
        ObjectHolder buffer = new ObjectHolder((byte) 24);
        this.buffer = buffer;
        // Both fields hold the same instance, so a change made through one is seen through the
        // other.
        this.writeBuffer = buffer;
    }
}
