/*
 * Listens for finished work and hands each completion to an executor as a WorkCompletionTask built
 * from the database, the schedulers and the processor.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkLauncher implements ExecutionListener {

    public final Executor executor;

    public final WorkDatabase database;

    public final List schedulers;

    public final WorkProcessor processor;

    public WorkLauncher(Executor executor2, WorkDatabase workDatabase, List list, WorkProcessor workProcessor) {
        this.executor = executor2;
        this.database = workDatabase;
        this.schedulers = list;
        this.processor = workProcessor;
    }

    @Override
    public final void onExecuted(WorkKey workKey, boolean z) {
        // The completion runs on the executor rather than the calling thread; the boolean z is not
        // passed on.
        this.executor.execute(new WorkCompletionTask(this.database, workKey, this.schedulers, this.processor));
    }
}
