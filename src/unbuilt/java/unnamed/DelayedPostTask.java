/*
 * A DelayedTask whose run resumes the stored continuation on the given EventLoop with Unit;
 * toString appends the continuation to the base task's text.
 */
package unnamed;

public final class DelayedPostTask extends DelayedTask {
    public final EventLoop task;
    public final ResumableContinuation listener;

    public DelayedPostTask(EventLoop task, long delay, ResumableContinuation listener) {
        super(delay);
        this.task = task;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.resumeOn(this.task, Unit.INSTANCE);
    }

    @Override
    public final String toString() {
        return new StringBuilder(super.toString()).append(this.listener).toString();
    }
}
