// Compile-time declaration of androidx.compose.ui.focus.FocusRequester under the name ListTileLambda
// (the launcher button's restart block) gives the focus requester it hands back to
// ComposeUiUtils.ListTile, which takes it as a HomeMode; the build renames it
// (src/main/mapping/Pointer.txt) and drops this declaration.
package unnamed;

public abstract class Pointer extends HomeMode {
}
