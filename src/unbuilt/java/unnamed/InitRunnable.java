/*
 * Runs one of two startup steps chosen by kind: kind 0 hands a kind-1 copy to a new executor of at
 * most one thread with zero keep-alive, so the work leaves the calling thread; any other kind
 * calls Dispatch.dispatch with a DispatchingExecutor and the default settings.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class InitRunnable implements Runnable {
    public final Context context;
    public final byte kind;

    public InitRunnable(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    @Override
    public final void run() {
        byte by = this.kind;
        Context context = this.context;
        switch (by) {
            default: {
                Dispatch.dispatch(context, new DispatchingExecutor((byte)1), Dispatch.DEFAULT, false);
                return;
            }
            // Kind 0 falls out of the switch to the executor code below.
            case 0: 
        }
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        new ThreadPoolExecutor(0, 1, 0L, timeUnit, linkedBlockingQueue).execute(new InitRunnable(context, (byte)1));
    }
}
