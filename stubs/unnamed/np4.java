// Compile-time declaration of androidx.compose.ui.graphics.ReusableGraphicsLayerScope (compose-ui), the
// scope a graphicsLayer block receives, under R8's name; the build renames it
// (src/main/mapping/np4.txt) and drops it.
package unnamed;

public abstract class np4 {
    /** The layer's density (R8 read the field behind getGraphicsDensity). */
    public DensityConverter D;

    /** setScaleX. */
    public abstract void o(float scaleX);

    /** setScaleY. */
    public abstract void p(float scaleY);

    /** setAlpha. */
    public abstract void b(float alpha);

    /** setTranslationX. */
    public abstract void w(float translationX);

    /** setTranslationY. */
    public abstract void A(float translationY);
}
