// Compile-time declaration of the tree's unnamed.HomeSection (the menu the home state holds, which
// setMenu sets) as FunctionReferenceAdapter's kind 14 names it: its options as entries. A Java file
// cannot alias a name, so that file imports this one; the build renames it
// (src/main/mapping/AliasHomeMenu.txt) and drops this declaration.
package unnamed.alias;

public final class HomeMenu {
    private HomeMenu() {
    }

    public java.util.List entries;
}
