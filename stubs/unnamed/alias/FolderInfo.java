// Compile-time declaration of unnamed.AppCollection as BoundContentLambda names it: that restart
// block holds the open app collection as a FolderInfo and hands it to LibraryUiKt.platformTabs,
// which takes it as an AppCollection (the build's FolderInfo is the home's grouped items). A Java
// file cannot alias a name, so that file imports this one; the build renames it
// (src/main/mapping/AliasFolderInfo.txt) and drops this declaration.
package unnamed.alias;

public abstract class FolderInfo extends unnamed.AppCollection {
    private FolderInfo() {
        super(null, null, 0, null);
    }
}
