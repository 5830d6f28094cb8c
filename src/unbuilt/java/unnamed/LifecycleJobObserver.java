/*
 * Ties a background job to lifecycle events. startEvent launches pj1 with repository and options
 * in scope and stores the job in jobHolder.k. stopEvent cancels that job with f(null) and clears
 * the holder, and ON_DESTROY notifies cancelHandler.
 */
package unnamed;

public final class LifecycleJobObserver implements p73 {
    public final g73 startEvent;
    public final lm4 jobHolder;
    public final ao0 scope;
    public final g73 stopEvent;
    public final r60 cancelHandler;
    public final cq3 repository;
    public final vp1 options;

    public LifecycleJobObserver(g73 startEvent, lm4 jobHolder,
                                ao0 scope, g73 stopEvent,
                                r60 cancelHandler, cq3 repository,
                                vp1 options) {
        this.startEvent = startEvent;
        this.jobHolder = jobHolder;
        this.scope = scope;
        this.stopEvent = stopEvent;
        this.cancelHandler = cancelHandler;
        this.repository = repository;
        this.options = options;
    }

    @Override
    public final void f(r73 source, g73 event) {
        g73 eventRef = startEvent;
        lm4 holder = jobHolder;
        if (event == eventRef) {
            pj1 jobScrapeEntry = new pj1(repository, options, null);
            holder.k = ss4.N(scope, null, null, jobScrapeEntry, 3);
            // Returning here means startEvent never gets the stop or destroy handling, even if it
            // equals one of those events.
            return;
        }
        g73 stopRef = stopEvent;
        if (event == stopRef) {
            kq2 job = (kq2) holder.k;
            // A stop with no stored job, such as before any start or after an earlier stop, just
            // clears the holder.
            if (job != null) {
                job.f(null);
            }
            holder.k = null;
        }
        // This is not chained with else, so if stopEvent is ON_DESTROY, both the cancel and the
        // handler call run.
        if (event == g73.ON_DESTROY) {
            e66 unit = e66.a;
            cancelHandler.i(unit);
        }
    }
}
