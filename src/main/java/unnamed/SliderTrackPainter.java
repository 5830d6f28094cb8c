/*
 * Draw callback for a stepped slider track, laid out along a horizontal or a vertical main axis.
 * It draws a rounded track, then a rounded indicator around the current value, then a label for
 * each step near the visible area. The step row is offset by a scroll amount computed from the
 * current value. The fraction state blends thickness and colours. Offsets, sizes and radii are
 * each packed as two 32-bit float bit patterns in one long, with the first coordinate in the high
 * half.
 */
package unnamed;

import java.util.List;
// ItemStyle here is a measured label, Compose's TextLayoutResult (stubs/unnamed/alias/ItemStyle.java).
import unnamed.alias.ItemStyle;

public final class SliderTrackPainter implements UnaryFunction {
    public final int steps;
    public final FloatState valueFraction;
    public final boolean vertical;
    public final Insets3 insets;
    public final float minStepWidth;
    public final FloatState valueState;
    public final List thumbs;
    public final int focusedIndex;
    public final ColorPalette trackStyle;
    public final List stepEnabled;
    public final List stepColors;

    public SliderTrackPainter(int steps, FloatState valueFraction, boolean vertical, Insets3 insets, float minStepWidth, FloatState valueState, List thumbs, int focusedIndex, ColorPalette trackStyle, List stepEnabled, List stepColors) {
        this.steps = steps;
        this.valueFraction = valueFraction;
        this.vertical = vertical;
        this.insets = insets;
        this.minStepWidth = minStepWidth;
        this.valueState = valueState;
        this.thumbs = thumbs;
        this.focusedIndex = focusedIndex;
        this.trackStyle = trackStyle;
        this.stepEnabled = stepEnabled;
        this.stepColors = stepColors;
    }

    @Override
    public final Object invoke(Object obj) {
        PaintScope drawScope = (PaintScope) obj;
        drawScope.getClass();
        int steps = this.steps;
        // Zero steps draws nothing. Negative steps still draw the track and the indicator, with
        // zero step width and no labels.
        if (steps != 0) {
            float fraction = ((Number) this.valueFraction.getValue()).floatValue();
            boolean vertical = this.vertical;
            long packedSize = drawScope.getPackedSize();
            // The packed size holds width in the high 32 bits and height in the low 32 bits. The
            // main axis is height when vertical and width otherwise, and the cross axis is the
            // other one.
            float mainSize = Float.intBitsToFloat((int) (vertical ? packedSize & 0xffffffffL : packedSize >> 32));
            long packedSize2 = drawScope.getPackedSize();
            float crossSize = Float.intBitsToFloat((int) (vertical ? packedSize2 >> 32 : packedSize2 & 0xffffffffL));
            Insets3 insets = this.insets;
            float minThickness = insets.minThickness;
            float edgePadding = insets.edgePadding;
            // Track thickness comes from the insets' thicknesses and the fraction; trackStart
            // centres it on the cross axis, so a cross size of 48 with thickness 16 gives 16.
            float thickness = FloatHashing.lerpWithBase(insets.maxThickness, minThickness, fraction, minThickness);
            float trackStart = (crossSize - thickness) / 2.0F;
            float crossCenter = crossSize / 2.0F;
            float stepWidth;
            if (steps <= 0) {
                stepWidth = 0.0F;
            } else {
                // Steps share the main length left after padding both ends, but are never narrower
                // than minStepWidth. Example: main 300, padding 20 and 4 steps give
                // max(minStepWidth, 65).
                stepWidth = Math.max(this.minStepWidth, (mainSize - 2.0F * edgePadding) / steps);
            }
            FloatState valueState = this.valueState;
            // Scroll offset of the step row, computed from the current value, the sizes and the
            // step count; it is subtracted from every step centre below.
            float scrollOffset = SliderUtils.computeLazyItemOffset(((Number) valueState.getValue()).floatValue(), mainSize, edgePadding, stepWidth, steps);
            // How far the padded step row overruns the main length, or 0 when it fits. Example:
            // padding 20, 10 steps of 40 and main 300 give 40 + 400 - 300 = 140.
            float maxScroll = Math.max(0.0F, 2.0F * edgePadding + steps * stepWidth - mainSize);
            // Labels fade over one and a half step widths at an edge that has more content beyond
            // it.
            float fadeWidth = stepWidth * 1.5F;
            List thumbs = this.thumbs;
            int focusedIndex = this.focusedIndex;
            ItemStyle focused = (ItemStyle) thumbs.get(focusedIndex);
            ColorPalette colorPalette = this.trackStyle;
            long surface = colorPalette.surface;
            long trackX;
            int trackY;
            if (vertical) {
                trackX = Float.floatToRawIntBits(trackStart);
                trackY = Float.floatToRawIntBits(0.0F);
            } else {
                trackX = Float.floatToRawIntBits(0.0F);
                trackY = Float.floatToRawIntBits(trackStart);
            }
            // The track starts at 0 on the main axis and at trackStart on the cross axis, with x
            // in the high half.
            long trackOffset = trackX << 32 | trackY & 0xffffffffL;
            long trackWidth;
            int trackHeight;
            if (vertical) {
                trackWidth = Float.floatToRawIntBits(thickness);
                trackHeight = Float.floatToRawIntBits(mainSize);
            } else {
                trackWidth = Float.floatToRawIntBits(mainSize);
                trackHeight = Float.floatToRawIntBits(thickness);
            }
            long trackSize = trackWidth << 32 | trackHeight & 0xffffffffL;
            float trackRadius = thickness / 2.0F;
            PaintScope.drawRoundRectDefault(drawScope, surface, trackOffset, trackSize,
                    (long) Float.floatToRawIntBits(trackRadius) << 32 | Float.floatToRawIntBits(trackRadius) & 0xffffffffL, null, 240);
            // Main-axis half of the focused label's packed value, read as a plain integer, not as
            // float bits.
            int thumbSize = (int) (vertical ? focused.packedOffset & 0xffffffffL : focused.packedOffset >> 32);
            float minIndicatorMain = insets.mainInset * 2.0F + thumbSize;
            float indicatorCross = thickness - insets.crossInset * 2.0F;
            // Indicator length is the smaller of step width and thickness, but at least the
            // focused label plus twice the main inset, so the label fits inside it.
            float indicatorMain = Math.max(Math.min(stepWidth, thickness), minIndicatorMain);
            // Centre of the current value's step, where the half step puts it mid-step. Example:
            // value 2, step 40, padding 20 and scroll 0 give 2.5 * 40 + 20 = 120.
            float indicatorCenter = (((Number) valueState.getValue()).floatValue() + 0.5F) * stepWidth + edgePadding - scrollOffset;
            // The indicator colour is blended by fraction between onBackground at 0.16 alpha and
            // accent.
            long indicatorColor = ArgbColors.lerp(ColorOps.withAlpha(0.16F, colorPalette.onBackground), colorPalette.accent, fraction);
            long indicatorX;
            int indicatorY;
            if (vertical) {
                indicatorX = Float.floatToRawIntBits(crossCenter - indicatorCross / 2.0F);
                indicatorY = Float.floatToRawIntBits(indicatorCenter - indicatorMain / 2.0F);
            } else {
                indicatorX = Float.floatToRawIntBits(indicatorCenter - indicatorMain / 2.0F);
                indicatorY = Float.floatToRawIntBits(crossCenter - indicatorCross / 2.0F);
            }
            long indicatorOffset = indicatorY & 0xffffffffL | indicatorX << 32;
            long indicatorWidth;
            int indicatorHeight;
            if (vertical) {
                indicatorWidth = Float.floatToRawIntBits(indicatorCross);
                indicatorHeight = Float.floatToRawIntBits(indicatorMain);
            } else {
                indicatorWidth = Float.floatToRawIntBits(indicatorMain);
                indicatorHeight = Float.floatToRawIntBits(indicatorCross);
            }
            long indicatorSize = indicatorWidth << 32 | indicatorHeight & 0xffffffffL;
            float indicatorRadius = Math.min(indicatorCross, indicatorMain) / 2.0F;
            PaintScope.drawRoundRectDefault(drawScope, indicatorColor, indicatorOffset, indicatorSize,
                    (long) Float.floatToRawIntBits(indicatorRadius) << 32 | Float.floatToRawIntBits(indicatorRadius) & 0xffffffffL, null, 240);
            // The focused label is blended toward a colour picked to contrast with accent, because
            // it sits on the indicator, which moves toward accent.
            long focusedColor = ArgbColors.lerp(colorPalette.onBackground, ColorConversions.pickContrastColor(colorPalette.accent), fraction);
            for (int i = 0; i < steps; i++) {
                float center = (i + 0.5F) * stepWidth + edgePadding - scrollOffset;
                // Skips steps whose centres lie more than one step width beyond either end of the
                // main axis.
                if (!(center < -stepWidth) && !(center > mainSize + stepWidth)) {
                    Object enabled;
                    // A step with no entry in stepEnabled counts as enabled; disabled steps are
                    // drawn at 0.3 alpha.
                    if (i >= 0) {
                        List list = this.stepEnabled;
                        if (i < list.size()) {
                            enabled = list.get(i);
                        } else {
                            enabled = Boolean.TRUE;
                        }
                    } else {
                        enabled = Boolean.TRUE;
                    }
                    float alpha;
                    if ((Boolean) enabled) {
                        alpha = 1.0F;
                    } else {
                        alpha = 0.3F;
                    }
                    // Labels fade near the start only when scrolled away from it, and near the end
                    // only while more scroll remains. Example: a centre at 30 with fadeWidth 60 is
                    // scaled by 0.5.
                    if (scrollOffset > 0.0F) {
                        alpha *= MathUtils.clamp(center / fadeWidth, 0.0F, 1.0F);
                    }
                    if (scrollOffset < maxScroll) {
                        alpha *= MathUtils.clamp((mainSize - center) / fadeWidth, 0.0F, 1.0F);
                    }
                    // The focused step draws its own label in focusedColor at full alpha, ignoring
                    // the enabled and fade alpha computed above.
                    if (i == focusedIndex) {
                        long pivot;
                        if (vertical) {
                            int crossBits = Float.floatToRawIntBits(crossCenter);
                            // The pivot is the label centre, with the main and cross coordinates
                            // put into x,y order for each orientation.
                            pivot = Float.floatToRawIntBits(center) & 0xffffffffL | (long) crossBits << 32;
                        } else {
                            pivot = (long) Float.floatToRawIntBits(center) << 32 | Float.floatToRawIntBits(crossCenter) & 0xffffffffL;
                        }
                        CanvasContext drawContext = drawScope.getDrawContext();
                        long savedSize = drawContext.getSize();
                        // The canvas is saved before the transform and restored in finally, so the
                        // transform cannot reach later drawing even if placing the label throws.
                        drawContext.getCanvas().save();
                        try {
                            ((CanvasTransform) drawContext.transform).scale(1.0F, 1.0F, pivot);
                            SliderUtils.placeCentered(drawScope, focused, vertical, center, crossCenter, focusedColor, 1.0F);
                        } finally {
                            UiHelpers.restoreCanvas(drawContext, savedSize);
                        }
                    } else {
                        // Other steps draw their label from stepColors at index i, in onSurface
                        // with the computed alpha.
                        SliderUtils.placeCentered(drawScope, (ItemStyle) this.stepColors.get(i), vertical, center, crossCenter, colorPalette.onSurface, alpha);
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
