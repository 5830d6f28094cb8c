// Compile-time declaration of the tree's DefaultIdentifier (the automatic download folder: no folder
// named) under the name LocaleUpdater reads it by; the build renames it (src/main/mapping/NoFolder.txt)
// and drops this declaration.
package unnamed;

public final class NoFolder implements Identifier {
    public static final NoFolder INSTANCE = null;

    private NoFolder() {
    }
}
