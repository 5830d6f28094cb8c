/*
 * Runs a close on the held Exit as a Task: every mode value closes the exit and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CloseTask implements Task {
    public final byte mode;
    public final Exit exit;

    public CloseTask(Exit exit, byte mode) {
        this.mode = mode;
        this.exit = exit;
    }

    @Override
    public final Object run() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Exit exit = this.exit;
        // Both branches call exit.close(), so the mode byte has no effect on the outcome.
        switch (mode) {
            case 0:
                exit.close();
                return unit;
            default:
                exit.close();
                return unit;
        }
    }
}
