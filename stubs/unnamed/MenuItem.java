// Compile-time declaration of the launcher's KeyHint (an action bar's item: button, label, two unused
// slots, action) under the name the collection screen makes it by (buildCollectionActions); the build
// renames it (src/main/mapping/MenuItem.txt) and drops this declaration.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MenuItem {
    public MenuItem(KeyButton button, String label, Object extra, Object extra2, Function0 action) {
    }
}
