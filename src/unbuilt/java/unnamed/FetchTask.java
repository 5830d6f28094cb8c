/*
 * Named task that runs one connection attempt and hands its result to a ConnectLoop. A Throwable
 * from connect is wrapped into a ConnectResult instead of escaping, and the result is queued only
 * while the connector is still in pendingConnects. Each completed run returns -1.
 */
package unnamed;

public final class FetchTask extends NamedTask {
    public final ConnectLoop sink;
    public final Connector item;

    public FetchTask(String n, Connector item, ConnectLoop d4) {
        super(n, true);
        this.item = item;
        this.sink = d4;
    }

    @Override
    public final long execute() {
        try {
            Connector resolved = this.item;
            ConnectResult result;
            try {
                result = resolved.connect();
            } catch (Throwable throwable) {
                result = new ConnectResult(resolved, throwable, 2);
            }
            // A connector no longer in pendingConnects has its result discarded rather than put.
            if (this.sink.pendingConnects.contains(resolved)) {
                this.sink.connectResults.put(result);
            }

            return (long)-1;
        } catch (Throwable thrown) {
            // Anything thrown by the pending check or by put leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
