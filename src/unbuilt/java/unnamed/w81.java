package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Forwards the load result to the wrapped callback and then shuts down the loading executor. */
public final class w81 extends c41 {
    public final c41 n;
    public final ThreadPoolExecutor o;

    public w81(c41 n, ThreadPoolExecutor o) {
        this.n = n;
        this.o = o;
    }

    @Override
    public final void Z(o6 o) {
        ThreadPoolExecutor executor = this.o;
        try {
            n.Z(o);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void Y(Throwable e) {
        ThreadPoolExecutor executor = this.o;
        try {
            n.Y(e);
        } finally {
            executor.shutdown();
        }
    }
}
