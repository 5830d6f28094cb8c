// Compile-time declaration of the tree's unnamed.QuickMenuState (the open quick menu) as
// FunctionReferenceAdapter's kind 23 names it; the build's unnamed.HomeItem is another thing (a home
// path item). A Java file cannot alias a name, so that file imports this one; the build renames it
// (src/main/mapping/AliasHomeItem.txt) and drops this declaration.
package unnamed.alias;

public final class HomeItem {
    private HomeItem() {
    }
}
