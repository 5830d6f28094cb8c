/*
 * Dispose handle whose dispose cancels the held AnimationJobHolder with a null cause.
 */
package unnamed;

public final class DisposeAction implements DisposeHandle {

    public final AnimationJobHolder jobHolder;

    public DisposeAction(ValueHolder2 stateSource, AnimationJobHolder animationJobHolder) {
        this.jobHolder = animationJobHolder;
    }

    @Override
    public final void dispose() {
        jobHolder.cancel(null);

    }
}
