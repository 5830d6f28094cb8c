// Compile-time declaration of the tree's unnamed.ComposableLambdaWrapper (kind 1, the art picker's
// restart block) under the name CoverArtPicker makes it by; the build renames it
// (src/main/mapping/ArtEditorRestart.txt) and drops this declaration.
package unnamed;

public final class ArtEditorRestart {
    public ArtEditorRestart(long itemId, ArtKind startKind, Action onClose, int changed) {
    }
}
