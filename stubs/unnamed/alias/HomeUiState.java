// Compile-time declaration of the tree's unnamed.HomeState (the home state HomeViewModel's homeState
// holds) as FunctionReferenceAdapter names it: kind 23 reads the open quick menu, HomeState's quick,
// as activeItem, and kind 14 its menu (a HomeSection, named HomeMenu there). The build's
// unnamed.HomeUiState is another state (HomeViewModel's uiState). A Java file cannot alias a name,
// so that file imports this one; the build renames it (src/main/mapping/AliasHomeUiState.txt) and
// drops this declaration.
package unnamed.alias;

public final class HomeUiState {
    private HomeUiState() {
    }

    public HomeItem activeItem;

    public HomeMenu menu;
}
