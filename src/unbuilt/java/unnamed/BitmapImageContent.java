/*
 * Content lambda for a constrained box that loads an image sized to the box and draws it full
 * size. It then layers an optional tinted overlay and a fixed scrim on top. The image request is
 * cached in a composer slot, so recomposition reuses it.
 */
package unnamed;

import android.content.Context;

public final class BitmapImageContent implements Function3 {
    public final String url;
    public final float overlayAlpha;
    public final ClamshellTheme shape;
    public final long scrimColor;
    public final Context context;

    public BitmapImageContent(String url, float overlayAlpha, ClamshellTheme shape, long scrimColor, Context context) {
        this.url = url;
        this.overlayAlpha = overlayAlpha;
        this.shape = shape;
        this.scrimColor = scrimColor;
        this.context = context;
    }

    /**
     * If the scope's change bits under mask 6 are clear, composer.changed decides them and 4 or 2
     * is ORed in; when shouldExecute declines, skipToGroupEnd keeps the previous output.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ShapeSpec brush = AnimationDefaults.RECTANGLE;
        BoxWithConstraintsScopeImpl BoxWithConstraints = (BoxWithConstraintsScopeImpl) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        int i = intValue & 6;
        if (i == 0) {
            intValue |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            UnitConverter converter = (UnitConverter) composer.consume(CompositionLocals.LOCAL_DENSITY);
            float maxHeight = BoxWithConstraints.maxHeight();
            Dimension height = new Dimension(maxHeight);
            float maxWidth = BoxWithConstraints.maxWidth();
            // Pixel size of the larger side, kept between 1 and 1280.
            int clamp = MathUtils.clamp(converter.roundToPx(((Dimension) Comparisons.maxOf(height, new Dimension(maxWidth))).value), 1, 1280);
            String url = this.url;
            // The | (not ||) makes both composer.changed calls run on every pass, so the composer
            // sees the same checks each time. The bitmap is loaded again only when the url or size
            // changes or the slot is new.
            boolean changed = composer.changed(url) | composer.changed(clamp);
            Object slot = composer.nextSlot();
            if (changed || slot == ComposeKeys.EMPTY) {
                slot = ImageLoader.loadBitmap(this.context, url, clamp, clamp);
                composer.updateValue(slot);
            }
            BitmapRequest mediaRequest = (BitmapRequest) slot;
            FillModifier horizontalAlignment = SizeModifiers.fillMaxSize;
            CursorUtil.renderImage(mediaRequest, null, horizontalAlignment, null, ContentScaling.INSTANCE, composer, 1573296, 1976);
            float f = this.overlayAlpha;
            // The overlay draws only for a positive alpha; each branch opens its own keyed group,
            // and the shared endGroup closes whichever one was opened.
            if (f > 0.0f) {
                composer.startGroup(1161505112);
                BoxMeasure.box(ModifierExt.background(horizontalAlignment, ColorUtils.fade(f, this.shape.fallbackSurface()), brush), composer, 0);
            } else {
                composer.startGroup(1646986415);
            }
            composer.endGroup(false);
            // A layer of scrimColor at 0.12 is always drawn last, above the image and the overlay.
            BoxMeasure.box(ModifierExt.background(horizontalAlignment, ColorUtils.fade(0.12f, this.scrimColor), brush), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
