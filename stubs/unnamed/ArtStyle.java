// Compile-time declaration: ArtStyle is the name the art background's lines (ComposeAction,
// CanvasDrawer, LocalDefaultProvider) give the tree's NavMode, which part of a split home screen a
// display shows (its default SINGLE, the art's transform computed from it across the two displays).
// src/main/mapping/ArtStyle.txt renames it; dropped from the output.
package unnamed;

public final class ArtStyle {
    public static ArtStyle SINGLE;
}
