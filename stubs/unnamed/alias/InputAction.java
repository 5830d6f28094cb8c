// Compile-time declaration of unnamed.NavAction as MenuActionRunner names it: there the action it
// hands HomeViewModel.performAction (NextTab, Up, Down, Confirm) is an InputAction (the build's
// InputAction is the home board's key). A Java file cannot alias a name, so that file imports this
// one; the build renames it (src/main/mapping/AliasInputAction.txt) and drops this declaration.
package unnamed.alias;

import unnamed.NavAction;

public final class InputAction {
    public static final NavAction Up = null;
    public static final NavAction Down = null;
    public static final NavAction Confirm = null;
    public static final NavAction NextTab = null;

    private InputAction() {
    }
}
