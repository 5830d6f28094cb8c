// Compile-time declaration of androidx.compose.ui.graphics.drawscope.DrawTransform as PaintDrawStep
// names it (the draw context's transform, rotated about a pivot: scaleAtPivot(degrees, pivot) is
// rotate). The tree's ObjectHolder is another first-commit class, so that file imports this one; the
// build renames it (src/main/mapping/AliasObjectHolder.txt) and drops this declaration.
package unnamed.alias;

public interface ObjectHolder {
    void scaleAtPivot(float degrees, long pivot);

    // scale(scaleX, scaleY, pivot) under the name ColorUtils2.drawBorder gives it.
    void rotateAtPivot(float scaleX, float scaleY, long pivot);

    // clipRect clips, as TaggedLambda's kind 13 does (src/main/mapping/AliasObjectHolderClip.txt).
    void clipRect(float left, float top, float right, float bottom, int clipOp);
}
