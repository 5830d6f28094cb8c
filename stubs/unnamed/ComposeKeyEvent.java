// Compile-time declaration of androidx.compose.ui.input.key.KeyEvent (the value class boxed as a
// key handler's argument) under the name KeyEventCallback casts it to; its field read is the real
// getter (src/main/mapping/ComposeKeyEvent.txt). Dropped from the output.
package unnamed;

public final class ComposeKeyEvent {
    public android.view.KeyEvent nativeKeyEvent;

    private ComposeKeyEvent() {
    }
}
