// Compile-time declaration of androidx.compose.ui.geometry.Size (boxed) as TaggedLambda's kind 13
// names the label's size: packedValue is its packed width and height (unbox-impl). The first commit
// also names Compose's IntSize so (BackgroundTask.2), so that file imports this one; the build
// renames it (src/main/mapping/AliasIntSize.txt) and drops this declaration.
package unnamed.alias;

public final class IntSize {
    // Not a constant, so javac reads the field (which the build turns into unbox-impl).
    public long packedValue;

    private IntSize() {
    }
}
