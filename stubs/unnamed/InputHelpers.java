// Declaration: androidx.compose.ui.input.key.KeyEvent_androidKt.getType (a key event's type:
// 1 key up, 2 key down) under the name KeyEventCallback calls it by (src/main/mapping/InputHelpers.txt).
package unnamed;

public final class InputHelpers {
    private InputHelpers() {
    }

    public static native int keyEventType(android.view.KeyEvent event);
}
