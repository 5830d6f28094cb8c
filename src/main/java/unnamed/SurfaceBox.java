package unnamed;

/**
 * The dialog surface the save-state dialog draws its content on (modifier, shape, colour, content).
 * Missing from the first commit; written from its calls: a box in the shape, filled with the colour.
 */
public final class SurfaceBox {
    private SurfaceBox() {
    }

    @SuppressWarnings("unchecked")
    public static void draw(ChainableOp modifier, Background shape, long color, Object content, Composer composer, int changed) {
        SaveStateParts.surfaceBox((androidx.compose.ui.Modifier) (Object) modifier, (androidx.compose.ui.graphics.Shape) (Object) shape,
                color, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) content,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
