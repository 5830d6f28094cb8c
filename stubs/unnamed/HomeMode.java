// Compile-time declaration of androidx.compose.ui.focus.FocusRequester under the name the code
// calls it by (made with its constructor, asked to take focus); the build renames it
// (src/main/mapping/HomeMode.txt) and drops this declaration.
package unnamed;

public class HomeMode {
    public HomeMode() {
    }

    public void requestFocus() {
    }

    /** requestFocus as FetchCoroutine's kind 4 calls it (static); bound to FocusRequests.requestFocus. */
    public static native void update(HomeMode focus);
}
