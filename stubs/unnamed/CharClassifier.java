// Declaration: androidx.compose.ui.input.key.KeyEvent_androidKt.getType (a key event's type:
// 1 key up, 2 key down) under the name the key handlers call it by (src/main/mapping/CharClassifier.txt).
package unnamed;

public final class CharClassifier {
    private CharClassifier() {
    }

    public static native int getType(android.view.KeyEvent event);
}
