/*
 * Base class for drawable content that a subclass paints in onDraw, while drawPainter first
 * applies alpha, colour filter, layout direction and size. Alpha and filter changes are offered to
 * onApplyAlpha and onApplyColorFilter first. When these return false, drawPainter keeps a
 * LayerPaint in cache instead and draws through a saved layer. The drawing area is inset to the
 * requested size for the call, and the inset is undone afterwards, also when onDraw throws.
 */
package unnamed;

public abstract class Painter {
    public float alpha;
    public ColorFilter colorFilter;
    public boolean usesCache;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public LayerPaint cache;

    public Painter() {
        this.alpha = 1.0f;
    }

    /**
     * Returning true means the subclass applied alpha itself, so the layer paint is left untouched
     * for it.
     */
    public boolean onApplyAlpha(float alpha) {
        return false;
    }

    public boolean onApplyColorFilter(ColorFilter colorFilter) {
        return false;
    }

    public abstract void onDraw(GraphicsLayerDrawScope scope);

    public void onLayoutDirectionChanged(LayoutDirection layoutDirection) {
    }

    /**
     * Returns a fixed packed constant unless a subclass overrides it.
     */
    public long intrinsicSize() {
        return 9205357640488583168L;
    }

    public final void drawPainter(GraphicsLayerDrawScope scope, long size, float alpha, ColorFilter colorFilter) {
        CanvasDrawScope drawScope = scope.drawScope;
        // Work happens only when alpha differs from the last value applied. Alpha 1 turns layer
        // use off and still updates the paint if one exists; any other value creates the paint on
        // first need and turns layer use on.
        if (this.alpha != alpha) {
            if (!onApplyAlpha(alpha)) {
                LayerPaint paint = this.cache;
                if (alpha == 1.0f) {
                    if (paint != null) {
                        paint.setAlpha(alpha);
                    }
                    this.usesCache = false;
                } else {
                    if (paint == null) {
                        paint = Coroutines.createPaint();
                        this.cache = paint;
                    }
                    paint.setAlpha(alpha);
                    this.usesCache = true;
                }
            }
            this.alpha = alpha;
        }
        // Filters are compared by equality, not identity; a null filter turns layer use off, and
        // any other filter is set on the paint and turns it on.
        if (!Objects2.areEqual(this.colorFilter, colorFilter)) {
            if (!onApplyColorFilter(colorFilter)) {
                LayerPaint paint2 = this.cache;
                if (colorFilter == null) {
                    if (paint2 != null) {
                        paint2.setColorFilter(null);
                    }
                    this.usesCache = false;
                } else {
                    if (paint2 == null) {
                        paint2 = Coroutines.createPaint();
                        this.cache = paint2;
                    }
                    paint2.setColorFilter(colorFilter);
                    this.usesCache = true;
                }
            }
            this.colorFilter = colorFilter;
        }
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        // The subclass hears about a layout direction only when it differs from the last one
        // stored, which starts as Ltr.
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection);
            this.layoutDirection = layoutDirection;
        }
        // shrink the drawing area on the right and bottom to the requested size
        float scopeWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        int widthBits = (int) (size >> 32);
        // Each inset is the scope size minus the requested size; a 200 by 100 scope drawing at 150
        // by 80 gives a right inset of 50 and a bottom inset of 20.
        float insetRight = scopeWidth - Float.intBitsToFloat(widthBits);
        float scopeHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
        int heightBits = (int) (size & 4294967295L);
        float insetBottom = scopeHeight - Float.intBitsToFloat(heightBits);
        ((ObjectHolder) drawScope.drawContext.transform).setSize(0.0f, 0.0f, insetRight, insetBottom);
        // Nothing is drawn for alpha of 0 or below, or for a width or height that is not positive,
        // but the inset is still undone.
        if (alpha > 0.0f) {
            try {
                if (Float.intBitsToFloat(widthBits) > 0.0f && Float.intBitsToFloat(heightBits) > 0.0f) {
                    if (this.usesCache) {
                        float width = Float.intBitsToFloat(widthBits);
                        float height = Float.intBitsToFloat(heightBits);
                        long widthRaw = Float.floatToRawIntBits(width);
                        // The layer bounds run from (0, 0) to the requested width and height, with
                        // width packed high and height low.
                        Bounds bounds = ContextDispatcher.rectOf(0L, (Float.floatToRawIntBits(height) & 4294967295L) | (widthRaw << 32));
                        LayerCanvas canvas = drawScope.drawContext.getCanvas();
                        LayerPaint paint3 = this.cache;
                        if (paint3 == null) {
                            paint3 = Coroutines.createPaint();
                            this.cache = paint3;
                        }
                        try {
                            canvas.saveLayer(bounds, paint3);
                            onDraw(scope);
                        } finally {
                            // restore pairs with saveLayer even if onDraw throws.
                            canvas.restore();
                        }
                    } else {
                        onDraw(scope);
                    }
                }
            } catch (Throwable th) {
                ((ObjectHolder) drawScope.drawContext.transform).setSize(-0.0f, -0.0f, -insetRight, -insetBottom);
                throw th;
            }
        }
        ((ObjectHolder) drawScope.drawContext.transform).setSize(-0.0f, -0.0f, -insetRight, -insetBottom);
    }

}
