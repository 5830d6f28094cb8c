// Compile-time declaration of androidx.compose.ui.focus.FocusRequester under the name the palette
// list (KeyImportScreen) gives it; the build renames it (src/main/mapping/FocusHandle.txt) and drops it.
package unnamed;

public class FocusHandle {
}
