package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

// Compose lambda bodies that capture two values; kind selects which body runs.
public final class ScreenLambdaDispatcher implements Function3 {

    /**
     * Selects the body run by invoke: values 0 to 16 have their own case, and every other value
     * runs the drag-gesture body under default.
     */
    public final byte kind;

    /**
     * Each case casts both captures to its own types, so a capture of the wrong type for the kind
     * throws ClassCastException on first invoke.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    public ScreenLambdaDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.firstCapture = first;
        this.secondCapture = second;
    }

    /**
     * param1 is the scope or modifier, param2 the Composer, and param3 the change bitmask. Kinds 8
     * and default return a Modifier and all other kinds return Unit.
     */
    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        switch (this.kind) {
            case 13: {
                RouteState routeState = (RouteState) this.firstCapture;
                EmulatorPick pick = (EmulatorPick) this.secondCapture;
                BoxLayoutScope boxLayoutScope = (BoxLayoutScope) param1;
                Composer composer = (Composer) param2;
                int n = (Integer) param3;
                boxLayoutScope.getClass();
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    // The icon is shown as selected when the current route equals pick.selected.
                    MenuComposables.bubble(0, composer, routeState.currentRoute().equals(pick.selected));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Kinds 0 to 12, 14 to 16 and the default branch (the drag gesture) wait in
                // ScreenLambdaDispatcher.2.java: their types are missing and nothing built makes them.
                throw new IllegalStateException("ScreenLambdaDispatcher kind " + this.kind + " waits in ScreenLambdaDispatcher.2.java");
        }
    }
}
