package unnamed;

import java.util.concurrent.Executor;

/**
 * An {@link java.util.concurrent.Executor} that runs each task on the view's
 * next animation frame.
 */
public final class AnimationFrameExecutor implements Executor {

    public final HostView view;

    public AnimationFrameExecutor(HostView view) {
        this.view = view;
    }

    /**
     * execute returns once the task is handed to the view. The command runs later, on the view's
     * animation frame.
     */
    @Override
    public final void execute(Runnable command) {
        view.postOnAnimation(command);
    }
}
