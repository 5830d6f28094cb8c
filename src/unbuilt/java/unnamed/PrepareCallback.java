/*
 * Relays preparation events into a PrepareHolder. onError fails the holder's state. onStart
 * records the surface and builds a PreparedSurface from it and the state's width and height. It
 * then moves the state to stage 1 and posts the queued pending entries to the state's handler as
 * one PrepareTask.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class PrepareCallback extends Flow {
    public final PrepareHolder holder;

    public PrepareCallback(PrepareHolder prepareholder) {
        this.holder = prepareholder;
    }

    @Override
    public final void onError(Throwable th) {
        PrepareState prepareState = this.holder.state;
        prepareState.fail(th);
    }

    @Override
    public final void onStart(SurfaceHandle surfacehandle) {
        PrepareHolder prepareholder = this.holder;
        prepareholder.surface = surfacehandle;
        PrepareState k;
        // API 34 and above get an empty int set; older versions get ComposeLayout's legacy set.
        prepareholder.prepared = new PreparedSurface(prepareholder.surface, (k = prepareholder.state).width, k.height,
                Build.VERSION.SDK_INT >= 34 ? IntArraySets.emptyIntArraySet() : ComposeLayout.legacyIntArraySet());

        // Mark the state as loaded and hand the queued callbacks to the handler.
        PrepareState prepareState1 = prepareholder.state;
        ArrayList pendingFlow = new ArrayList<>();
        ((ReadWriteLock) prepareState1.lock).writeLock().lock();
        try {
            prepareState1.stage = 1;
            pendingFlow.addAll(prepareState1.pending);
            prepareState1.pending.clear();
        } finally {
            ((ReadWriteLock) prepareState1.lock).writeLock().unlock();
        }
        prepareState1.handler.post(new PrepareTask(pendingFlow, prepareState1.stage, null));
    }
}
