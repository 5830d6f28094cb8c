// Compile-time declaration of androidx.compose.ui.focus.FocusProperties (compose-ui) under the name the
// code gives it (the focus-property kinds of TransformFunction and DispatchMapper), with the one member
// they call; the build renames it (src/main/mapping/StateListener.txt), gives setEnabled its real name
// (setCanFocus) and drops this declaration.
package unnamed;

public interface StateListener {
    void setEnabled(boolean enabled);
}
