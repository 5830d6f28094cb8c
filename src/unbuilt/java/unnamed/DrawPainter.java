/*
 * Draws a tint colour and an optional brush behind a node's content, shaped by the ShapeFactory
 * held in colorFilter. The rectangle shape is drawn directly. For any other shape the outline is
 * built once, cached in cachedResult and reused until the size, layout direction or shape changes,
 * or until refresh clears it. The content is drawn last, on top.
 */
package unnamed;

public final class DrawPainter extends ModifierNode implements DrawNode, Refreshable, Attachable {
    public float alpha;
    public BrushSource bitmap;
    public ShapeFactory cachedColorFilter;
    public StateCollector cachedResult;
    public ShapeFactory colorFilter;
    public StateCollector pendingResult;
    public long size;
    public long tint;
    public LayoutDir layoutDirection;

    @Override
    public final void refresh() {
        // Clearing the size, direction and cache makes the next draw rebuild the outline;
        // invalidateDraw schedules that draw.
        this.size = 9205357640488583168L;
        this.layoutDirection = null;
        this.cachedResult = null;
        this.cachedColorFilter = null;
        Theme.invalidateDraw(this);
    }

    @Override
    public final void draw(GraphicsLayerDrawScope graphicsLayerDrawScope) {
        CanvasScope canvasScope = graphicsLayerDrawScope.drawScope;
        // The shared rectangle shape skips the outline work and fills the whole draw area.
        if (this.colorFilter == Theme.RECTANGLE) {
            long j = this.tint;
            if (!ColorEquality.equalsColor(j, ColorUtils.UNSPECIFIED)) {
                // An unspecified tint draws no colour layer, and only the brush, if one is set, is
                // drawn.
                CanvasScope.drawRectDefault(graphicsLayerDrawScope, j, 0L, 0L, 0.0f, null, 126);
            }
            BrushSource brush = this.bitmap;
            if (brush != null) {
                CanvasScope.drawBrushRectDefault(graphicsLayerDrawScope, brush, 0L, 0L, this.alpha, null, null, 118);
            }
        } else {
            StateCollector outline;
            // The cache is reused only when all three keys match the last build; getClass then
            // throws if the cache is still null.
            if (SizeEquality.sameSize(canvasScope.getSize(), this.size) && graphicsLayerDrawScope.getLayoutDirection() == this.layoutDirection && ArtworkUtilsKt.areEqual(this.cachedColorFilter, this.colorFilter)) {
                outline = this.cachedResult;
                outline.getClass();
            } else {
                // The outline is rebuilt by running Select under ReadObserver.observeReads, and
                // pendingResult is then taken and cleared.
                ReadObserver.observeReads(this, new Select(this, graphicsLayerDrawScope, (byte) 2));
                outline = this.pendingResult;
                this.pendingResult = null;
            }
            this.cachedResult = outline;
            this.size = canvasScope.getSize();
            this.layoutDirection = graphicsLayerDrawScope.getLayoutDirection();
            this.cachedColorFilter = this.colorFilter;
            outline.getClass();
            long j2 = this.tint;
            if (!ColorEquality.equalsColor(j2, ColorUtils.UNSPECIFIED)) {
                Setter.drawOutlineDefault(graphicsLayerDrawScope, outline, j2, null, 0, 60);
            }
            BrushSource brush = this.bitmap;
            if (brush != null) {
                float f = this.alpha;
                FillStyle fillStyle = FillStyle.INSTANCE;
                if (outline instanceof BoundsHolder) {
                    BoundsRect boundsRect = ((BoundsHolder) outline).bounds;
                    float f2 = boundsRect.left;
                    float f3 = boundsRect.top;
                    // The top-left corner is packed with the float bits of x in the high 32 bits
                    // and y in the low 32. For example, left 4f and top 2f give
                    // 0x4080000040000000.
                    long j3 = (((long) Float.floatToRawIntBits(f2)) << 32) | (Float.floatToRawIntBits(f3) & 4294967295L);
                    graphicsLayerDrawScope.drawRectBrush(brush, j3, Setter.sizeOf(boundsRect), f, fillStyle, null, 3);
                } else if (outline instanceof RoundRectOutline) {
                    RoundRectOutline roundRectOutline = (RoundRectOutline) outline;
                    PathWrapper pathWrapper = roundRectOutline.path;
                    if (pathWrapper == null) {
                        RoundRect roundRect = roundRectOutline.roundRect;
                        float f4 = roundRect.top;
                        float f5 = roundRect.left;
                        // the x radius of the packed corner radius is used for both axes
                        float radius = Float.intBitsToFloat((int) (roundRect.cornerRadius >> 32));
                        long j5 = (((long) Float.floatToRawIntBits(f5)) << 32) | (Float.floatToRawIntBits(f4) & 4294967295L);
                        // The size is right minus left by bottom minus top, packed the same way as
                        // the offset. For example, bounds 4, 2, 24, 12 give 20 by 10.
                        long j6 = (((long) Float.floatToRawIntBits(roundRect.right - f5)) << 32) | (Float.floatToRawIntBits(roundRect.bottom - f4) & 4294967295L);
                        graphicsLayerDrawScope.drawRectPath(brush, j5, j6, (((long) Float.floatToRawIntBits(radius)) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L), f, fillStyle);
                    } else {
                        // A round rect that already carries a path is drawn through that path
                        // instead of the packed rectangle and radius.
                        graphicsLayerDrawScope.drawCanvasImage(pathWrapper, brush, f, fillStyle, 3);
                    }
                } else {
                    if (!(outline instanceof EmptyOutline)) {
                        // An outline of any other type ends the draw here, so the content is not
                        // drawn either.
                        Logger2.unreachable();
                        return;
                    }
                    graphicsLayerDrawScope.drawCanvasImage(((EmptyOutline) outline).getPath(), brush, f, fillStyle, 3);
                }
            }
        }
        graphicsLayerDrawScope.drawContent2();
    }

    @Override
    public final void attach(SemanticsReceiver semanticsReceiver) {
        // Exposes to semantics the same shape that is used for drawing.
        SemanticsHelpers.setShape(semanticsReceiver, this.colorFilter);
    }

    @Override
    public final boolean isInteractive() {
        return false;
    }
}
