/*
 * Holds the suspended state of one scrape run, with fields that keep their values across
 * suspension points. Each resume stores the incoming result in pendingInput, sets bit 31 of
 * suspendFlags, and re-enters the worker's scrape method with this same object.
 */
package unnamed;

import com.zenvevio.core.metadata.ScrapeWorker;

import java.util.LinkedHashMap;

/**
 * Continuation state for {@link ScrapeWorker#scrape}.
 */
public final class ScrapeContinuation2 extends ChildScopeBase {
    public final ScrapeWorker worker;
    public Object pendingInput;
    public int suspendFlags;
    public int index;
    public boolean finished;
    public AppSettings headers;
    public LinkedHashMap pageMap;
    public ScrapeSync state;
    public Object current;
    public ScrapeCallback callback;

    public ScrapeContinuation2(ScrapeWorker worker, ChildScopeBase completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public Object invokeSuspend(Object result) {
        pendingInput = result;
        suspendFlags |= 0x80000000;
        return worker.scrape(this);
    }
}
