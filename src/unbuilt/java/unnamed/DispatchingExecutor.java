package unnamed;

import java.util.concurrent.Executor;

/**
 * Mode 0 defers the runnable. Any other mode finishes it before execute returns.
 */
public final class DispatchingExecutor implements Executor {
    public final byte mode;

    public DispatchingExecutor(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                // hand off to the shared background executor
                TaskExecutors.getInstance().delegate.diskExecutor.execute(runnable);
                return;
            default:
                // run directly on the calling thread
                runnable.run();
                return;
        }
    }
}
