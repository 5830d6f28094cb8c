/*
 * Immutable text span style holding color, font, spacing, locale, background, decoration, shadow
 * and drawing settings. Three constructors chain: the bit-mask one swaps selected arguments for
 * defaults, the long-color one turns the color into a kx5, and the full one stores every field.
 * Equality is split into hasSameLayoutAs and hasSameDecorationAs, which together cover all sixteen
 * fields. hashCode folds the same fields with multiplier 31, and mergeWith hands another style's
 * fields to TextStyleUtils.mergeStyle.
 */
package unnamed;

public final class SpanStyle implements ai {
    public final we5 shadow;
    public final wu baselineShift;

    public final nv5 textDecoration;

    public final hb3 localeList;

    /**
     * Packed size value compared with py5.a rather than ==. The mask constructor sets it to py5.c
     * when its bit is set.
     */
    public final long fontSize;

    /**
     * Packed color compared through ColorEquality.a; the mask constructor defaults it to jc0.g.
     */
    public final long background;

    public final long letterSpacing;

    public final rn1 fontSynthesis;

    public final q51 drawStyle;

    public final ma4 platformStyle;

    public final lx5 textGeometricTransform;

    public final String fontFeatureSettings;

    public final FontStyleSpec fontWeight;

    public final qn1 fontStyle;

    public final bn1 fontFamily;

    public final kx5 colorStyle;

    /**
     * Only this constructor accepts drawStyle; the other two constructors reach it with null for
     * that argument.
     */
    public SpanStyle(kx5 colorStyle, long fontSize, FontStyleSpec fontWeight, qn1 fontStyle, rn1 fontSynthesis, bn1 fontFamily, String fontFeatureSettings, long letterSpacing, wu baselineShift, lx5 textGeometricTransform, hb3 localeList, long background, nv5 textDecoration, we5 shadow, ma4 platformStyle, q51 drawStyle) {
        this.colorStyle = colorStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    public SpanStyle(long color, long fontSize, FontStyleSpec fontWeight, qn1 fontStyle, rn1 fontSynthesis, bn1 fontFamily, String fontFeatureSettings, long letterSpacing, wu baselineShift, lx5 textGeometricTransform, hb3 localeList, long background, nv5 textDecoration, we5 shadow, ma4 platformStyle) {
        // A color equal to 16L becomes jx5.a, and any other value is wrapped in yc0.
        this(color != 16L ? new yc0(color) : jx5.a, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, null);
    }

    // Each set bit in i makes the matching parameter fall back to its default value.
    public SpanStyle(long color, long fontSize, FontStyleSpec fontWeight, qn1 fontStyle, rn1 fontSynthesis, bn1 fontFamily, String fontFeatureSettings, long letterSpacing, wu baselineShift, lx5 textGeometricTransform, hb3 localeList, long background, nv5 textDecoration, we5 shadow, int i) {
        // Example: i = 5 has the bits of value 1 and 4 set, so color becomes jc0.g and fontWeight
        // becomes null, while fontSize and the rest stay as passed. Bit 8192 covers shadow, and
        // platformStyle is null whatever the mask.
        this((i & 1) != 0 ? jc0.g : color, (i & 2) != 0 ? py5.c : fontSize, (i & 4) != 0 ? null : fontWeight, (i & 8) != 0 ? null : fontStyle, (i & 16) != 0 ? null : fontSynthesis, (i & 32) != 0 ? null : fontFamily, (i & 64) != 0 ? null : fontFeatureSettings, (i & 128) != 0 ? py5.c : letterSpacing, (i & 256) != 0 ? null : baselineShift, (i & 512) != 0 ? null : textGeometricTransform, (i & 1024) != 0 ? null : localeList, (i & 2048) != 0 ? jc0.g : background, (i & 4096) != 0 ? null : textDecoration, (i & 8192) != 0 ? null : shadow, (ma4) null);
    }

    public final boolean hasSameLayoutAs(SpanStyle other) {
        if (this == other) {
            return true;
        }
        // Unit-carrying longs are compared with py5.a and the other fields with fp2.m. The first
        // mismatch ends the check.
        if (!py5.a(this.fontSize, other.fontSize) || !fp2.m(this.fontWeight, other.fontWeight) || !fp2.m(this.fontStyle, other.fontStyle) || !fp2.m(this.fontSynthesis, other.fontSynthesis) || !fp2.m(this.fontFamily, other.fontFamily) || !fp2.m(this.fontFeatureSettings, other.fontFeatureSettings) || !py5.a(this.letterSpacing, other.letterSpacing) || !fp2.m(this.baselineShift, other.baselineShift) || !fp2.m(this.textGeometricTransform, other.textGeometricTransform) || !fp2.m(this.localeList, other.localeList)) {
            return false;
        }
        long otherBackground = other.background;
        int i = jc0.h;
        // Background and platformStyle count as layout here, so two styles that differ only in
        // background are not layout-equal.
        if (!ColorEquality.a(this.background, otherBackground) || !fp2.m(this.platformStyle, other.platformStyle)) {
            return false;
        }
        return true;
    }

    public final boolean hasSameDecorationAs(SpanStyle other) {
        // Covers the four fields hasSameLayoutAs leaves out: colorStyle, textDecoration, shadow
        // and drawStyle.
        if (!fp2.m(this.colorStyle, other.colorStyle) || !fp2.m(this.textDecoration, other.textDecoration) || !fp2.m(this.shadow, other.shadow) || !fp2.m(this.drawStyle, other.drawStyle)) {
            return false;
        }
        return true;
    }

    public final SpanStyle mergeWith(SpanStyle other) {
        // A null argument returns this same instance without building a new style.
        if (other == null) {
            return this;
        }
        kx5 otherColor = other.colorStyle;
        // The other style's colorStyle is split into packed value, brush and scale before merging.
        // How each field is chosen between the two styles is left to mergeStyle.
        return TextStyleUtils.mergeStyle(this, otherColor.getPackedSize(), otherColor.getBrush(), otherColor.getScale(), other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList, other.background, other.textDecoration, other.shadow, other.platformStyle, other.drawStyle);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpanStyle)) {
            return false;
        }
        SpanStyle spanStyle = (SpanStyle) other;
        // Both halves must match, so every field takes part in equality.
        if (hasSameLayoutAs(spanStyle) && hasSameDecorationAs(spanStyle)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        kx5 style = this.colorStyle;
        long packedSize = style.getPackedSize();
        int i = jc0.h;
        // Starts from the color's packed value, then brush and scale. Each later field is added
        // and the sum multiplied by 31, with null fields adding 0.
        int hashCode = Long.hashCode(packedSize) * 31;
        s20 brush = style.getBrush();
        int brushHash = (hashCode + (brush != null ? brush.hashCode() : 0)) * 31;
        int alphaHash = (Float.hashCode(style.getScale()) + brushHash) * 31;
        qy5[] unitTypes = py5.b;
        // Long fields are folded in through e14.e with the running hash and 31.
        int fontSizeHash = e14.e(alphaHash, 31, this.fontSize);
        FontStyleSpec fontStyleSpec = this.fontWeight;
        // Some fields hash by an inner value instead of hashCode: fontWeight by its weight,
        // fontStyle, fontSynthesis and textDecoration by a, baselineShift by the bits of a, and
        // localeList by k.
        int i2 = (fontSizeHash + (fontStyleSpec != null ? fontStyleSpec.weight : 0)) * 31;
        qn1 fontStyle = this.fontStyle;
        int i3 = (i2 + (fontStyle != null ? Integer.hashCode(fontStyle.a) : 0)) * 31;
        rn1 synthesis = this.fontSynthesis;
        int i4 = (i3 + (synthesis != null ? synthesis.a : 0)) * 31;
        bn1 family = this.fontFamily;
        int hashCode2 = (i4 + (family != null ? family.hashCode() : 0)) * 31;
        String str = this.fontFeatureSettings;
        int letterSpacingHash = e14.e((hashCode2 + (str != null ? str.hashCode() : 0)) * 31, 31, this.letterSpacing);
        wu shift = this.baselineShift;
        int shiftHash = (letterSpacingHash + (shift != null ? Float.floatToIntBits(shift.a) : 0)) * 31;
        lx5 geometricTransform = this.textGeometricTransform;
        int hashCode3 = (shiftHash + (geometricTransform != null ? geometricTransform.hashCode() : 0)) * 31;
        hb3 locales = this.localeList;
        int backgroundHash = e14.e((hashCode3 + (locales != null ? locales.k.hashCode() : 0)) * 31, 31, this.background);
        nv5 decoration = this.textDecoration;
        int hashCode4 = (backgroundHash + (decoration != null ? Integer.hashCode(decoration.a) : 0)) * 31;
        we5 textShadow = this.shadow;
        int hashCode5 = (hashCode4 + (textShadow != null ? textShadow.hashCode() : 0)) * 31;
        ma4 platform = this.platformStyle;
        int hashCode6 = (hashCode5 + (platform != null ? platform.hashCode() : 0)) * 31;
        q51 draw = this.drawStyle;
        // drawStyle is added last, without a final multiply.
        return hashCode6 + (draw != null ? draw.hashCode() : 0);
    }

    @Override
    public final String toString() {
        kx5 style = this.colorStyle;
        // Color and background print through jc0.h and sizes through py5.d. The scale is labelled
        // alpha.
        String colorText = jc0.h(style.getPackedSize());
        s20 brush = style.getBrush();
        float scale = style.getScale();
        String fontSizeText = py5.d(this.fontSize);
        String letterSpacingText = py5.d(this.letterSpacing);
        String backgroundText = jc0.h(this.background);
        StringBuilder builder = new StringBuilder("SpanStyle(color=");
        builder.append(colorText);
        builder.append(", brush=");
        builder.append(brush);
        builder.append(", alpha=");
        builder.append(scale);
        builder.append(", fontSize=");
        builder.append(fontSizeText);
        builder.append(", fontWeight=");
        builder.append(this.fontWeight);
        builder.append(", fontStyle=");
        builder.append(this.fontStyle);
        builder.append(", fontSynthesis=");
        builder.append(this.fontSynthesis);
        builder.append(", fontFamily=");
        builder.append(this.fontFamily);
        builder.append(", fontFeatureSettings=");
        // e14.C appends fontFeatureSettings, the letterSpacing label and its text, and the
        // baselineShift label in one call.
        e14.C(builder, this.fontFeatureSettings, ", letterSpacing=", letterSpacingText, ", baselineShift=");
        builder.append(this.baselineShift);
        builder.append(", textGeometricTransform=");
        builder.append(this.textGeometricTransform);
        builder.append(", localeList=");
        builder.append(this.localeList);
        builder.append(", background=");
        builder.append(backgroundText);
        builder.append(", textDecoration=");
        builder.append(this.textDecoration);
        builder.append(", shadow=");
        builder.append(this.shadow);
        builder.append(", platformStyle=");
        builder.append(this.platformStyle);
        builder.append(", drawStyle=");
        builder.append(this.drawStyle);
        builder.append(")");
        return builder.toString();
    }
}
