// Compile-time declaration of unnamed.ArtKind as ArtPicker and ComposableLambdaWrapper name it:
// there the art kind (COVER) the art picker starts on is a SourceKind (the build's SourceKind is how
// an emulator takes the game file). A Java file cannot alias a name, so those files import this
// one; the build renames it (src/main/mapping/AliasSourceKind.txt) and drops this declaration.
// DocumentTreeStore.writeMediaFile reads a kind's folderName.
package unnamed.alias;

public final class SourceKind {
    public static final SourceKind COVER = null;
    public final String folderName = null;

    private SourceKind() {
    }
}
