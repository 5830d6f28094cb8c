package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;

/**
 * One function object whose behaviour depends on kind; target is the captured value each case
 * casts to its own type.
 */
public final class DispatchFunction2 implements hp1 {
    public final byte kind;
    public final Object target;

    @Override
    public final Object a(Object obj) {
        e66 unit = e66.a;
        Object captured = this.target;
        Object result;
        switch (this.kind) {
            case 3: {
                BaseBundle bundle = (Bundle) captured;
                String key = (String) obj;
                key.getClass();
                // Cases 3 and 4 return true when the key is absent.
                result = !bundle.containsKey(key);
                break;
            }
            case 18: {
                DisplayTracker displayTracker = (DisplayTracker) captured;
                Runnable runnable = (Runnable) obj;
                // Drops any pending posts of this runnable from the tracker's handler.
                runnable.getClass();
                ((Handler) displayTracker.handler.getValue()).removeCallbacks(runnable);
                result = unit;
                break;
            }
            // The other kinds (navigation's, text fields', serializers', the settings' enum writes) and
            // the default branch wait in DispatchFunction2.2.java; nothing built makes them.
            default:
                result = unit;
                break;
        }
        return result;
    }

    // The (qs3, as3) constructor waits in DispatchFunction2.2.java.

    public DispatchFunction2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
