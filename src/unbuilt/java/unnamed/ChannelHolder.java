/*
 * Holds a channel made by Coroutines.createChannel; each close() call sends UnitValue.INSTANCE
 * into it.
 */
package unnamed;

public final class ChannelHolder implements Closeable2 {
    public final FlowSource channel = Coroutines.createChannel(0, 7, null);

    @Override
    public final void close() {
        this.channel.send(UnitValue.INSTANCE);
    }
}
