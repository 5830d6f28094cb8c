// Compile-time declaration of the tree's unnamed.CoverArtPicker as ComposableLambdaWrapper's kind 1
// (the art picker's restart block) calls it: there the art kind is a SourceKind, the close a fp1 and
// the composer a mt1 (the code's other names for ArtKind, Kotlin's Function0 and Compose's composer,
// which CoverArtPicker.ArtEditor takes as ArtKind, Action and UiComposer). A Java file cannot alias a
// name, so that file imports this one; the build renames it (src/main/mapping/AliasCoverArtPicker.txt)
// and drops this declaration.
package unnamed.alias;

public final class CoverArtPicker {
    private CoverArtPicker() {
    }

    public static native void ArtEditor(long itemId, SourceKind startKind, fp1 onClose, unnamed.mt1 composer, int changed);
}
