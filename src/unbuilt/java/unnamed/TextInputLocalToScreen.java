/*
 * A function reference that maps a matrix to screen space using the node's current coordinates and
 * returns Unit. With no coordinates, or coordinates that are not ready, the matrix is left as it
 * was.
 */
package unnamed;

public final class TextInputLocalToScreen extends MemberReference implements Transformer {
    public final TextInputNode listener;

    public TextInputLocalToScreen(final TextInputNode listener) {
        this.listener = listener;
        super(1, TextInputStarter.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
    }

    @Override
    public final Object transform(final Object o) {
        final MatrixHolder matrixHolder = (MatrixHolder)o;
        // The holder's own array goes to transformToScreen, not a copy.
        final float[] matrix = matrixHolder.values;
        final Cursor2 cursor2 = (Cursor2) this.listener.coordinatesState.getValue();
        if (cursor2 != null) {
            // only attached coordinates can be mapped to the screen
            final Cursor2 cursor3 = (cursor2.isReady() ? cursor2 : null);
            if (cursor3 != null) {
                cursor3.transformToScreen(matrix);
            }
        }
        return UnitValue.INSTANCE;
    }
}
