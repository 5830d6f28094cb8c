/*
 * Runnable that invokes the wrapped Function0 once per run. The byte selector picks a switch
 * branch, but every branch, default included, makes the same single invoke call.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {

    public final byte switching_field;

    public final Function0 function_wrapper;

    public DispatchRunnable(Function0 function, byte b) {
        this.switching_field = b;
        this.function_wrapper = function;
    }

    @Override
    public final void run() {

        byte b = this.switching_field;
        Function0 label = this.function_wrapper;

        // Any byte value, not only 0 to 2, reaches an invoke through the default branch.
        switch (b) {
            case 0:
                label.invoke();
                return;
            case 1:
                label.invoke();
                return;
            case 2:
                label.invoke();
                return;
            default:
                label.invoke();
                return;
        }
    }
}
