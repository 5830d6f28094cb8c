// Compile-time declaration of androidx.compose.ui.focus.FocusProperties (compose-ui) under the name
// ToggleLambda gives it: a Function1 lambda that sets one boolean on its argument with setEnabled, as
// the focus-property kinds of TransformFunction and DispatchMapper do on StateListener (the same class;
// its one boolean setter is setCanFocus). The build renames it (src/main/mapping/ToggleTarget.txt)
// and drops this declaration.
package unnamed;

public interface ToggleTarget {
    void setEnabled(boolean enabled);
}
