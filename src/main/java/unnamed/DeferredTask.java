package unnamed;

import kotlin.Unit;

// Thunk is Kotlin's Function0, whose invoke this file names run (stubs/unnamed/alias/Thunk.java).
import unnamed.alias.Thunk;

/**
 * Runs one of several deferred actions chosen by id, on target with flag as input.
 */
public final class DeferredTask implements Thunk {
    public final byte id;
    public final Object target;
    public final boolean flag;

    public DeferredTask(boolean z, Object obj, byte b) {
        this.id = b;
        this.flag = z;
        this.target = obj;
    }

    @Override
    public final Object run() {
        byte b = this.id;
        boolean z = this.flag;
        Object obj = this.target;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            // Kinds 0, 2 and 3 (Room's pool timeout report, a sheet's completion, the home state's
            // flag) wait in DeferredTask.2.java; nothing built makes them.
            case 0: case 2: case 3:
                break;
            case 1:
                Thunk thunk = (Thunk) obj;
                // The wrapped thunk runs only when flag is true.
                if (z) {
                    thunk.run();
                    break;
                }
                break;
            default:
                ((SetupViewModel) obj).setSetupMoved(z);
                break;
        }
        return unit;
    }

    /**
     * Same fields as the other constructor, with the first two parameters in the opposite order.
     */
    public DeferredTask(Object obj, boolean z, byte b) {
        this.id = b;
        this.target = obj;
        this.flag = z;
    }
}
