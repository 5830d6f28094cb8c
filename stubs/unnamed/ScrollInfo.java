// Compile-time declaration of androidx.compose.ui.input.pointer.PointerInputChange (compose-ui) under
// the name ComposeUtils' isAtStart and isAtEnd (changedToDownIgnoreConsumed, changedToUpIgnoreConsumed)
// read it by; the build renames it (src/main/mapping/ScrollInfo.txt) and drops it.
package unnamed;

public final class ScrollInfo {
    /** getPreviousPressed: the pointer was down at the previous event. */
    public boolean previousPressed;
    /** getPressed: the pointer is down at this event. */
    public boolean pressed;
}
