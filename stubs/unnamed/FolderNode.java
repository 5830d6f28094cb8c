// Compile-time declaration of the app's AppInfo (a home folder) under the name the library's game
// card gives it (src/main/mapping/FolderNode.txt); dropped from the output.
package unnamed;

public final class FolderNode {
    public final long id;
    public final AppCategory category;
    public final String name;

    private FolderNode() {
        id = 0L;
        category = null;
        name = null;
    }
}
