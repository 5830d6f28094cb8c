// Compile-time declaration of androidx.compose.ui.focus.FocusRequester under the name the code
// calls it by (made with its constructor, asked to take focus); the build renames it
// (src/main/mapping/HomeMode.txt) and drops this declaration.
package unnamed;

public class HomeMode {
    public HomeMode() {
    }

    public void requestFocus() {
    }

    // R8's static focus request with the requester first (stubs/unnamed/FocusRequests.kt)
    public static native void update(HomeMode requester);

    public static native void restore(HomeMode requester);

    public static native void requireState(HomeMode requester);
}
