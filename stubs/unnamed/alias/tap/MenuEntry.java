// Compile-time declaration of the tree's unnamed.BoardMenuItem (a menu's entry: a label and the
// action it runs) as FunctionReferenceAdapter's kind 14 names it; the build's unnamed.alias.MenuEntry
// is another entry. A Java file cannot alias a name, so that file imports this one; the build renames
// it (src/main/mapping/AliasTapMenuEntry.txt) and drops this declaration.
package unnamed.alias.tap;

public final class MenuEntry {
    private MenuEntry() {
    }

    public MenuAction action;
}
