// Compile-time declaration of androidx.compose.ui.input.key.KeyEvent (the value class boxed as a
// key handler's argument) under the name the key handlers cast it to; its field read is the real
// getter (src/main/mapping/KeyEventWrapper.txt). Dropped from the output.
package unnamed;

public final class KeyEventWrapper {
    public android.view.KeyEvent nativeKeyEvent;

    /** nativeKeyEvent under the name the text field's and the counter's key handlers read. */
    public android.view.KeyEvent event;

    private KeyEventWrapper() {
    }
}
