/*
 * Base for asynchronous work built from a context and WorkerParameters: subclasses supply
 * startWork, and runOnExecutor wraps a SwitchedTask for this object, bound to the parameters'
 * background executor, into a future through ComposeLayout.future.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AsyncWorkerBase {
    public final WorkerParameters workerParams;
    public final Context appContext;
    public final AtomicInteger runAttemptCount = new AtomicInteger(-256);
    public boolean stopped;

    public AsyncWorkerBase(Context context, WorkerParameters workerParams) {
        this.appContext = context;
        this.workerParams = workerParams;
    }

    public abstract ListenableFuture startWork();

    public ListenableFuture runOnExecutor() {
        Executor executor = this.workerParams.mBackgroundExecutor;
        // getClass fails fast with NullPointerException if the background executor is null.
        executor.getClass();
        return ComposeLayout.future(new ExecutorRunnable(executor, new SwitchedTask(this, (byte) 3)));
    }
}
