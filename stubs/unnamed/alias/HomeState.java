// Compile-time declaration of the tree's unnamed.HomeState as LazyLayoutAction's kind 0 names it: the
// focusable item count, HomeState's getItemCount, as itemCount(); and as KeyLookupContinuation's mode
// 0 names it: the home's entries (DataSource), HomeState's items, as listItems. A Java file cannot
// alias a name, so each file imports this one; the build renames it
// (src/main/mapping/AliasHomeState.txt) and drops this declaration.
package unnamed.alias;

public final class HomeState {
    private HomeState() {
    }

    public native int itemCount();

    public java.util.List listItems;
}
