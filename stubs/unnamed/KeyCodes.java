// Declaration: androidx.compose.ui.input.key.Key's equality and the keys of Key.Companion that the
// key handlers compare with (Enter, Backspace, Delete as FORWARD_DELETE, Escape, the face buttons),
// under the names they read them by (src/main/mapping/KeyCodes.txt).
package unnamed;

public final class KeyCodes {
    private KeyCodes() {
    }

    public static native boolean matches(long key, long other);

    public static long ENTER;
    public static long BACKSPACE;
    public static long FORWARD_DELETE;
    public static long ESCAPE;
    public static long BUTTON_A;
    public static long BUTTON_B;
    public static long BUTTON_X;
    public static long BUTTON_Y;
}
