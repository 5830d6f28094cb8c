/*
 * Runnable that calls its Thunk callback when run. The stored mode picks a switch branch, but both
 * branches call invoke once, so every mode value acts the same.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {

    public final byte mode;
    public final Thunk callback;

    public CallbackRunnable(Thunk callback, byte mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                this.callback.invoke();
                break;
            }
            default: {
                this.callback.invoke();
                break;
            }
        }
    }
}
