/*
 * Draw and layout callback chosen by the mode byte. The three Object fields hold different types
 * per mode and are cast inside transform. Mode 0 draws content with a widened layer rectangle,
 * adding a bottom fade until a drag offset reaches the last item. Mode 1 builds a circular path
 * and draws content with it. Mode 2 registers a list of items with a registry. Mode 3 builds
 * edge-fade brushes, cached until the size changes. Any other mode builds a tint gradient whose
 * alpha is lowered for contrast.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import java.io.Serializable;
import java.util.List;

public final class CanvasDrawer implements Transformer {
    /**
     * Values other than 0 to 3 all take the default branch of transform.
     */
    public final byte mode;
    /**
     * target, paint and canvas are untyped slots whose meaning depends on mode; for example, in
     * mode 3 they are the last size and the two cached brushes.
     */
    public final Object target;
    public final float scale;
    public final Object paint;
    public final Object canvas;

    public CanvasDrawer(Object target, float scale, Object paint, Object canvas, byte mode) {
        this.mode = mode;
        this.target = target;
        this.scale = scale;
        this.paint = paint;
        this.canvas = canvas;
    }

    @Override
    public final Object transform(Object input) {
        byte mode = this.mode;
        float scale = this.scale;
        e66 unit = e66.a;
        Object canvas = this.canvas;
        Object paint = this.paint;
        Object target = this.target;
        switch (mode) {
            case 0: {
                GraphicsLayerDrawScope scope = (GraphicsLayerDrawScope) input;
                Tint tint = (Tint) target;
                AnchoredDragState dragState = (AnchoredDragState) paint;
                BoardState board = (BoardState) canvas;
                scope.getClass();
                // Packed sizes hold the width float in the high 32 bits and the height in the low
                // 32. Without a tint, bottom is the full height.
                float bottom = tint != null ? scope.toPx(tint.value) : Float.intBitsToFloat((int) (scope.drawScope.getPackedSize() & 0xffffffffL));
                ScopeInfo drawScope = scope.drawScope;
                // The rectangle spans from minus the width to twice the width; for a width of 400,
                // left is -400 and right is 800.
                float left = -Float.intBitsToFloat((int) (drawScope.getPackedSize() >> 32));
                float top = scope.toPx(scale);
                float right = Float.intBitsToFloat((int) (drawScope.getPackedSize() >> 32)) * 2.0F;
                DrawContext context = drawScope.context;
                // The saved value is put back by restoreTime on success, or by resetAndSetTime
                // before rethrowing, so a failing draw still restores the context.
                long savedTime = context.saveTime();
                context.getCanvas().begin();
                try {
                    ((ObjectHolder) context.state).setTransform(left, top, right, bottom, 1);
                    scope.drawContent2();
                } catch (Throwable e) {
                    CommonUtils.resetAndSetTime(context, savedTime);
                    throw e;
                }
                context.getCanvas().end();
                context.restoreTime(savedTime);
                // The fade is skipped once the offset is within 0.01 of the last index; with 5
                // keyed items, an offset of 3.5 draws it and 4.0 does not.
                if (dragState.getOffset() < board.getKeyedCount() - 1 - 0.01f) {
                    // 36 is converted to pixels; at density 2 that is 72 px, so with bottom 1000
                    // the fade runs from 928 to 1000.
                    float fadeHeight = scope.toPx(36.0f);
                    long black = ColorUtils.BLACK;
                    ColorUtils[] colors = new ColorUtils[2];
                    colors[0] = new ColorUtils(black);
                    colors[1] = new ColorUtils(ColorUtils.TRANSPARENT);
                    List list = ListUtils.listOf(colors);
                    float fadeTop = bottom - fadeHeight;
                    // The fade's top-left is (-width, fadeTop) and its size is (3 * width,
                    // fadeHeight), so it covers the whole widened range; a width of 400 spans -400
                    // to 800.
                    p51.B(scope, ComposerKey.linearGradient(list, fadeTop, bottom, 8), ((long) Float.floatToRawIntBits(-Float.intBitsToFloat((int) (drawScope.getPackedSize() >> 32))) << 32) | (Float.floatToRawIntBits(fadeTop) & 0xffffffffL), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getPackedSize() >> 32)) * 3.0f) << 32) | (Float.floatToRawIntBits(fadeHeight) & 0xffffffffL), 0.0F, null, null, 56);
                }
                return unit;
            }
            case 1: {
                GraphicsLayerDrawScope scope = (GraphicsLayerDrawScope) input;
                fp1 stateProvider = (fp1) target;
                fp1 radiusProvider = (fp1) paint;
                PathWrapper pathWrapper = (PathWrapper) canvas;
                scope.getClass();
                long packed = ((ColorState) stateProvider.b()).packed;
                // The radius scales by the scale field; a provided 12 with scale 1.5 gives radius
                // 18 and diameter 36.
                float radius = ((Number) radiusProvider.b()).floatValue() * scale;
                // Resetting first leaves the path holding only this call's oval.
                pathWrapper.reset();
                long packedSize = ColorState.withAlpha(packed, ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 0xffffffffL));
                float diameter = radius * 2.0F;
                long hiBits = (long) Float.floatToRawIntBits(diameter) << 32;
                RectF2 rect = ContextDispatcher.boundsOf(packedSize, hiBits | (Float.floatToRawIntBits(diameter) & 0xffffffffL));
                RectF bounds = pathWrapper.bounds;
                // The RectF is created once and reused on later calls through the wrapper.
                if (bounds == null) {
                    bounds = new RectF();
                    pathWrapper.bounds = bounds;
                }
                bounds.set(rect.left, rect.top, rect.right, rect.bottom);
                Path path = pathWrapper.path;
                RectF ovalBounds = pathWrapper.bounds;
                ovalBounds.getClass();
                path.addOval(ovalBounds, PathFactory.toDirection(Direction.CounterClockwise));
                DrawContext context = scope.drawScope.context;
                long savedTime = context.saveTime();
                context.getCanvas().begin();
                // Here the finally runs resetAndSetTime on both success and failure.
                try {
                    ((DrawContext) ((ObjectHolder) context.state).state).getCanvas().draw(pathWrapper, 1);
                    scope.drawContent2();
                } finally {
                    CommonUtils.resetAndSetTime(context, savedTime);
                }
                return unit;
            }
            case 2: {
                FeatureRegistry registry = (FeatureRegistry) input;
                ItemSource source = (ItemSource) target;
                WindowConfig windowConfig = (WindowConfig) paint;
                MenuActions menuActions = (MenuActions) canvas;
                registry.getClass();
                // The item count and the helpers passed to register are all built over this same
                // items list.
                List items = source.items;
                SpringCurve curve = new SpringCurve((byte) 19);
                int size = items.size();
                ListenerAction keyAction = new ListenerAction(curve, items, (byte) 10);
                IndexGetter indexGetter = new IndexGetter(items, (byte) 7);
                ItemLayout itemLayout = new ItemLayout(items, source, scale, windowConfig, menuActions);
                registry.register(size, keyAction, indexGetter, new ComposeGroupWrapper(2039820996, true, itemLayout));
                return unit;
            }
            case 3: {
                p51 drawScope = (p51) input;
                LongValue lastSize = (LongValue) target;
                ResultHolder2 horizontalBrush = (ResultHolder2) paint;
                ResultHolder2 verticalBrush = (ResultHolder2) canvas;
                drawScope.getClass();
                // The brushes are rebuilt only when the size differs from the last one or either
                // brush is still missing; otherwise the cached brushes are reused.
                if (!SizeUtils.equalsPacked(lastSize.value, drawScope.g()) || horizontalBrush.value == null || verticalBrush.value == null) {
                    float fadePx = drawScope.E(scale);
                    float horizontalStop = fadePx / Float.intBitsToFloat((int) (drawScope.g() >> 32));
                    // Capping at 0.5 keeps the stop at or before 1 - stop, so the four stops stay
                    // in order. For example, fadePx 40 over width 200 gives 0.2, while height 60
                    // gives 0.667, capped to 0.5. A zero width with positive fadePx gives
                    // Infinity, which is also capped.
                    if (horizontalStop > 0.5f) {
                        horizontalStop = 0.5f;
                    }
                    float verticalStop = fadePx / Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL));
                    if (verticalStop > 0.5f) {
                        verticalStop = 0.5f;
                    }
                    // Storing the size here makes the next frame of the same size skip the
                    // rebuild.
                    lastSize.value = drawScope.g();
                    DirectionRect[] verticalStops = new DirectionRect[4];
                    DirectionRect[] horizontalStops = new DirectionRect[4];
                    // Transparent at both ends and black in between, so the resulting brush fades
                    // out only near the edges.
                    horizontalStops[0] = new DirectionRect(Float.valueOf(0.0F), new ColorUtils(ColorUtils.TRANSPARENT));
                    horizontalStops[1] = new DirectionRect(Float.valueOf(horizontalStop), new ColorUtils(ColorUtils.BLACK));
                    horizontalStops[2] = new DirectionRect(Float.valueOf(1.0F - horizontalStop), new ColorUtils(ColorUtils.BLACK));
                    horizontalStops[3] = new DirectionRect(Float.valueOf(1.0F), new ColorUtils(ColorUtils.TRANSPARENT));
                    horizontalBrush.value = ComposerKey.createStops(horizontalStops);
                    verticalStops[0] = new DirectionRect(Float.valueOf(0.0F), new ColorUtils(ColorUtils.TRANSPARENT));
                    verticalStops[1] = new DirectionRect(Float.valueOf(verticalStop), new ColorUtils(ColorUtils.BLACK));
                    verticalStops[2] = new DirectionRect(Float.valueOf(1.0F - verticalStop), new ColorUtils(ColorUtils.BLACK));
                    verticalStops[3] = new DirectionRect(Float.valueOf(1.0F), new ColorUtils(ColorUtils.TRANSPARENT));
                    verticalBrush.value = ComposerKey.gradientOf(verticalStops, 0.0F, 0.0F, 14);
                }
                p51.B(drawScope, (s20) horizontalBrush.value, 0L, 0L, 0.0F, null, null, 62);
                p51.B(drawScope, (s20) verticalBrush.value, 0L, 0L, 0.0F, null, null, 62);
                return unit;
            }
            default: {
                p51 drawScope = (p51) input;
                fp1 colorProvider = (fp1) target;
                ColorPalette palette = (ColorPalette) paint;
                ArtStyle style = (ArtStyle) canvas;
                drawScope.getClass();
                long color = ((ColorUtils) colorProvider.b()).value;
                int argb = Coroutines.argbOf(color);
                int rgb = argb & 0xffffff;
                int backgroundArgb = Coroutines.argbOf(palette.background);
                int foregroundArgb = Coroutines.argbOf(palette.foreground);
                // Starting alpha is 0.3 on a dark palette and 0.16 on a light one; 0.16 becomes an
                // alpha byte of 41.
                float alpha = palette.isDark ? 0.3f : 0.16f;
                // Lower the tint's alpha until the composited color reaches a 4.5 contrast ratio against the foreground
                while (alpha > 0.0f) {
                    if (LauncherUiUtils.contrastRatio(LauncherUiUtils.compositeColor(BorderStroke.roundToInt(255.0F * alpha) << 24 | rgb, backgroundArgb), foregroundArgb) >= 4.5) {
                        break;
                    }
                    alpha -= 0.02f;
                }
                // Stepping by 0.02 in floating point can overshoot just below zero, so the value
                // is clamped.
                if (alpha < 0.0f) {
                    alpha = 0.0f;
                }
                // The width and height are unpacked from drawScope.g() in the same high/low layout
                // as above.
                SpannedGeometry geometry = ArtBackgroundKt.computeArtTransform(style, Float.intBitsToFloat((int) (drawScope.g() >> 32)), Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)));
                DirectionRect[] stops = new DirectionRect[2];
                long startColor = ColorUtils.withAlpha(alpha, color);
                stops[0] = new DirectionRect(Float.valueOf(0.0F), new ColorUtils(startColor));
                long endColor = ColorUtils.withAlpha(0.0F, color);
                stops[1] = new DirectionRect(Float.valueOf(1.0F), new ColorUtils(endColor));
                // The gradient runs from the alpha-tinted color at offsetY to fully transparent at
                // offsetY + virtualHeight * scale; offsetY 100, virtualHeight 500 and scale 0.5
                // end it at 350.
                p51.B(drawScope, ComposerKey.gradientOf(stops, geometry.offsetY, geometry.virtualHeight * scale + geometry.offsetY, 8), 0L, 0L, 0.0F, null, null, 126);
                return unit;
            }
        }
    }

    /**
     * Sets the same fields as the first constructor with the arguments in a different order; here
     * canvas must be Serializable.
     */
    public CanvasDrawer(Object target, Object paint, Serializable canvas, float scale, byte mode) {
        this.mode = mode;
        this.target = target;
        this.paint = paint;
        this.canvas = canvas;
        this.scale = scale;
    }
}
