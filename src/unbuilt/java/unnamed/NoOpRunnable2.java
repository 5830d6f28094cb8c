/*
 * ComponentHandle whose dispose does nothing, so disposing it has no effect.
 */
package unnamed;

public final class NoOpRunnable2 implements ComponentHandle {
    @Override
    public final void dispose() {
    }
}
