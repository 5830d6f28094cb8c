package unnamed;

/**
 * A painter of a canvas (missing from the first commit; written from its one user,
 * FunctionReferenceAdapter, whose kind 0 is a reference to its paint(Canvas), recorded as
 * "paint(Landroidx/compose/ui/graphics/Canvas;)V"). No line implements it or shows what it paints.
 */
public interface CanvasRenderer {
    void paint(v60 canvas);
}
