/*
 * Coroutine context element that carries an ItemJob under the shared KEY and exposes the job's
 * items and hasMore flag through ItemSource. get, plus and minusKey hand off to ScreenContent5
 * helpers, and fold applies the function to the accumulator and this element.
 */
package unnamed;

import java.util.List;

public final class JobContextElement implements ItemSource, ContextElement {
    public static final ComposerKey KEY = new ComposerKey((byte) 17);
    public final ItemJob job;

    public JobContextElement(ItemJob itemJob) {
        this.job = itemJob;
    }

    @Override
    public final Object fold(BiAction biAction, Object obj) {
        return biAction.applyPair(obj, this);
    }

    @Override
    public final CoroutineContext2 get(ContextKey contextKey) {
        return ScreenContent5.elementGet(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final List getItems(Integer num) {
        // The argument is ignored; whatever number is passed, the job's listItems result comes
        // back.
        return this.job.listItems();
    }

    @Override
    public final CoroutineContext2 plus(CoroutineContext2 coroutineContext2) {
        return ScreenContent5.elementPlus(this, coroutineContext2);
    }

    @Override
    public final ContextElement minusKey(ContextKey contextKey) {
        return ScreenContent5.elementMinusKey(this, contextKey);
    }

    @Override
    public final boolean hasMore() {
        return this.job.hasMore;
    }
}
