package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs one of many small tasks chosen by kind. The payload must have the type that kind casts it
 * to, or the cast throws ClassCastException. Any kind above 22 takes the default branch.
 */
public final class BackgroundTask2 implements fp1 {
    public final byte kind;
    public final Object payload;

    public BackgroundTask2(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object b() {
        try {
            byte kind = this.kind;
            long zeroValue = 0L;
            Object result = null;
            switch (kind) {
                case 1:
                    // Checked exceptions from call() leave through rethrowUnchecked without being
                    // wrapped.
                    return ((Callable) this.payload).call();
                case 2:
                    ((Runnable) this.payload).run();
                    // Runnable tasks yield the shared e66.a value, not null.
                    return e66.a;
                case 13:
                    return this.payload;
            }
            // Kinds 0, 3 to 12 and 14 to 22 and the default branch wait in BackgroundTask2.2.java;
            // nothing built makes them.
            return e66.a;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, propagates as it is, without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
