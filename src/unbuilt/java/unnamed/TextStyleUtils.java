/*
 * Merges span-style overrides onto an existing style and interpolates packed values. The value 16
 * marks an unspecified color, and a zero type field under the 0xff00000000 mask marks an
 * unspecified unit. mergeStyle treats either as "keep the style's value" and returns the original
 * instance when no override differs from it.
 */
package unnamed;

public abstract class TextStyleUtils {
    public static final long defaultFontSize = UnitUtils.sp(14);
    public static final long zeroFontSize = UnitUtils.sp(0);
    public static final long unspecifiedColor = ColorValue.transparent;
    public static final ForegroundStyle defaultBrush;

    static {
        // The default brush is a solid color foreground for black; it falls back to the
        // unspecified foreground only if black packs to the unspecified value.
        long black = ColorValue.black;
        // 16L is the packed "unspecified" color
        defaultBrush = black != 16L ? new ColorForeground(black) : UnspecifiedForeground.INSTANCE;
    }

    /**
     * Builds a new AlphaStyle in which each supplied argument wins and each null or unspecified
     * one falls back to the style's field. The labelled blocks below only decide early whether
     * anything differs, and the style itself is returned when nothing does.
     */
    public static final AlphaStyle mergeStyle(AlphaStyle style, long color, BrushBase brush, float alpha, long fontSize,
            FontWeightSpec fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis, FontFamilySpec fontFamily,
            String fontFeatureSettings, long letterSpacing, BaselineShiftSpec baselineShift,
            GeometricTransform geometricTransform, LocaleSet localeList, long background, DecorationSpec decoration,
            ShadowSpec shadow, PlatformSpanStyle platformStyle, DrawStyleSpec drawStyle) {
        FontStyleSpec styleValue = fontStyle;
        FontSynthesisSpec synthesisValue = fontSynthesis;
        FontFamilySpec familyValue = fontFamily;
        String featureValue = fontFeatureSettings;
        UnitType[] unitTypes = PackedUnit.unitTypes;
        long fontSizeType = fontSize & 0xff00000000L;
        BaselineShiftSpec shiftValue;
        PlatformSpanStyle platformValue;
        DrawStyleSpec drawValue;
        // returns the style unchanged when nothing differs from it
        drawDiffers: {
            platformDiffers: {
                styleDiffers: {
                    if (fontSizeType == 0L || PackedUnit.isSamePacked(fontSize, style.fontSize)) {
                        // A plain color is compared only when no brush is given and the color is
                        // specified. A brush is compared later against the current brush, together
                        // with its alpha.
                        if (brush == null && color != 16L) {
                            long currentColor = style.foreground.color();
                            int marker = ColorValue.marker;
                            if (!PackedValues.same(color, currentColor)) {
                                shiftValue = baselineShift;
                                break styleDiffers;
                            }
                        }
                        // Each override is skipped when null or unspecified; for example, a style
                        // passed with every argument unset reaches the return of the same style.
                        if ((fontStyle == null || fontStyle.equals(style.fontStyle))
                                && (fontWeight == null || fontWeight.equals(style.fontWeight))
                                && (fontFamily == null || fontFamily == style.fontFamily)
                                && ((letterSpacing & 0xff00000000L) == 0L || PackedUnit.isSamePacked(letterSpacing, style.letterSpacing))
                                && (decoration == null || decoration.equals(style.decoration))
                                && CoreUtils.areEqual(brush, style.foreground.brush())
                                && (brush == null || alpha == style.foreground.alpha())
                                && (fontSynthesis == null || fontSynthesis.equals(style.fontSynthesis))
                                && (fontFeatureSettings == null || fontFeatureSettings.equals(style.fontFeatureSettings))) {
                            if (baselineShift != null) {
                                BaselineShiftSpec currentShift = style.baselineShift;
                                shiftValue = baselineShift;
                                if (!baselineShift.equals(currentShift)) {
                                    break styleDiffers;
                                }
                            } else {
                                shiftValue = baselineShift;
                            }
                            if ((geometricTransform == null || geometricTransform.equals(style.geometricTransform))
                                    && (localeList == null || localeList.equals(style.localeList))) {
                                if (background != 16L) {
                                    long currentBackground = style.background;
                                    int marker = ColorValue.marker;
                                    if (!PackedValues.same(background, currentBackground)) {
                                        break styleDiffers;
                                    }
                                }
                                if (shadow == null || shadow.equals(style.shadow)) {
                                    platformValue = platformStyle;
                                    // Platform and draw styles are the last checks, and when both
                                    // match the very same style object is returned.
                                    if (platformStyle != null && !platformStyle.equals(style.platformStyle)) {
                                        break platformDiffers;
                                    }
                                    drawValue = drawStyle;
                                    if (drawStyle != null && !drawStyle.equals(style.drawStyle)) {
                                        break drawDiffers;
                                    }
                                    return style;
                                }
                            }
                        } else {
                            shiftValue = baselineShift;
                        }
                    } else {
                        shiftValue = baselineShift;
                    }
                }
                platformValue = platformStyle;
            }
            drawValue = drawStyle;
        }
        UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
        ForegroundStyle foreground;
        // A SolidBrush becomes a color whose value is modulated by alpha, and a shader brush keeps
        // the brush with alpha. Any other brush type returns null after noWhenBranchMatched.
        // Without a brush, a specified color or the unspecified foreground is used.
        if (brush != null) {
            if (!(brush instanceof SolidBrush)) {
                if (!(brush instanceof ShaderBrushBase)) {
                    Logger.noWhenBranchMatched();
                    return null;
                }
                foreground = new BrushForeground((ShaderBrushBase) brush, alpha);
            } else {
                long modulated = StyleMath.modulateAlpha(alpha, ((SolidBrush) brush).value);
                if (modulated != 16L) {
                    foreground = new ColorForeground(modulated);
                } else {
                    foreground = unspecified;
                }
            }
        } else if (color != 16L) {
            foreground = new ColorForeground(color);
        } else {
            foreground = unspecified;
        }
        ForegroundStyle current = style.foreground;
        boolean isBrush = foreground instanceof BrushForeground;
        // When old and new are both brushes, the new shader is kept and an unspecified new alpha
        // falls back to the current one. The current foreground is kept when a non-brush override
        // meets a brush style or when the override is unspecified, while a brush override replaces
        // a non-brush style.
        if (isBrush && current instanceof BrushForeground) {
            BrushForeground brushForeground = (BrushForeground) foreground;
            foreground = new BrushForeground(brushForeground.shaderBrush(),
                    StyleMath.takeOrElse(brushForeground.alpha(), new AlphaFallback(current, (byte) 17)));
        } else if ((!isBrush || current instanceof BrushForeground)
                && (!isBrush && current instanceof BrushForeground || foreground.equals(unspecified))) {
            foreground = current;
        }
        // Each null or unspecified override takes the style's value; for example, a fontSize with
        // zero type bits becomes style.fontSize.
        if (fontFamily == null) {
            familyValue = style.fontFamily;
        }
        if (fontSizeType == 0L) {
            fontSize = style.fontSize;
        }
        FontWeightSpec mergedWeight = fontWeight == null ? style.fontWeight : fontWeight;
        FontStyleSpec mergedStyle = fontStyle == null ? style.fontStyle : styleValue;
        if (fontSynthesis == null) {
            synthesisValue = style.fontSynthesis;
        }
        if (fontFeatureSettings == null) {
            featureValue = style.fontFeatureSettings;
        }
        if ((letterSpacing & 0xff00000000L) == 0L) {
            letterSpacing = style.letterSpacing;
        }
        if (baselineShift == null) {
            shiftValue = style.baselineShift;
        }
        GeometricTransform mergedTransform = geometricTransform == null ? style.geometricTransform : geometricTransform;
        LocaleSet mergedLocales = localeList == null ? style.localeList : localeList;
        if (background == 16L) {
            background = style.background;
        }
        DecorationSpec mergedDecoration = decoration == null ? style.decoration : decoration;
        ShadowSpec mergedShadow = shadow == null ? style.shadow : shadow;
        PlatformSpanStyle currentPlatform = style.platformStyle;
        // Platform style works the other way round: the style's own non-null value is kept, and
        // the new one is used only when the style has none.
        PlatformSpanStyle mergedPlatform = currentPlatform == null ? platformValue : currentPlatform;
        DrawStyleSpec mergedDraw = drawStyle == null ? style.drawStyle : drawValue;
        return new AlphaStyle(foreground, fontSize, mergedWeight, mergedStyle, synthesisValue, familyValue, featureValue,
                letterSpacing, shiftValue, mergedTransform, mergedLocales, background, mergedDecoration, mergedShadow,
                mergedPlatform, mergedDraw);
    }

    /**
     * Switches at the midpoint: 0.49 returns start, while 0.5 and above return stop, including
     * fractions outside 0..1.
     */
    public static final Object lerpDiscrete(Object start, Object stop, float fraction) {
        if (fraction < 0.5) {
            return start;
        }
        return stop;
    }

    /**
     * Interpolates two packed unit values. When both carry a type, the types must match and the
     * raw values are interpolated under start's type; for example, 10 and 20 at 0.25 give 12.5.
     * When either is unspecified, it falls back to the discrete switch at 0.5.
     */
    public static final long lerpColor(long start, long stop, float fraction) {
        UnitType[] unitTypes = PackedUnit.unitTypes;
        long startType = start & 0xff00000000L;
        if (startType != 0L) {
            long stopType = 0xff00000000L & stop;
            if (stopType != 0L) {
                if (startType == 0L || stopType == 0L) {
                    Checks.fail("Cannot perform operation for Unspecified type.");
                }
                if (!UnitType.sameType(PackedUnit.unitTypeOf(start), PackedUnit.unitTypeOf(stop))) {
                    Checks.fail("Cannot perform operation for " + UnitType.describe(PackedUnit.unitTypeOf(start)) + " and "
                            + UnitType.describe(PackedUnit.unitTypeOf(stop)));
                }
                return UnitUtils.pack(MathUtils.lerp(PackedUnit.rawValueOf(start), PackedUnit.rawValueOf(stop), fraction), startType);
            }
        }
        return ((PackedUnit) lerpDiscrete(new PackedUnit(start), new PackedUnit(stop), fraction)).packed;
    }
}
