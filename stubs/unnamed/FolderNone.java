// Compile-time declaration of the tree's DefaultIdentifier (the automatic download folder: no folder
// named) under the name TaggedLambda kind 20 reads it by; the build renames it
// (src/main/mapping/FolderNone.txt) and drops this declaration.
package unnamed;

public final class FolderNone implements Identifier {
    public static final FolderNone INSTANCE = null;

    private FolderNone() {
    }
}
