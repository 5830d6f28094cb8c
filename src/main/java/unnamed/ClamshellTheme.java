package unnamed;

/**
 * A named color theme: background, surfaces, accent, focus rings, glow and
 * spark colors, whether it is dark, and a short description.
 */
public final class ClamshellTheme extends ColorPalette {
    public final String themeId;
    public final String name;
    public final long background;
    public final long surface;
    public final long surfaceRaised;
    public final long accent;
    public final long onBackground;
    public final long onSurfaceMuted;
    public final long focusRingOuter;
    public final long focusRingInner;
    public final long surfaceHigh;
    public final long rim;
    public final long accentSoft;
    public final long glow;
    public final long spark;
    public final long onSpark;
    public final boolean dark;
    public final String description;
    /** onBackground and onSurfaceMuted under the detail screen's names (GameDetailContent). */
    public final long text;
    public final long mutedText;

    public static final int NONE = 0;

    /** Each set bit of {@code defaults} replaces the matching trailing color by its default. */
    public ClamshellTheme(String themeId, String name, long background, long surface, long surfaceRaised, long accent, long onBackground, long onSurfaceMuted, long focusRingOuter, long focusRingInner, long surfaceHigh, long rim, long accentSoft, long glow, long spark, long onSpark, boolean dark, int defaults) {
        // Only the last six colors can be defaulted, by bits 0x400 to 0x8000 in that order;
        // surfaceHigh then falls back to surfaceRaised, accentSoft and glow to ColorUtils.UNSET.
        // Lower bits are ignored, and description is always the empty string here.
        this(themeId, name, background, surface, surfaceRaised, accent, onBackground, onSurfaceMuted, focusRingOuter,
                focusRingInner, (defaults & 0x400) != 0 ? surfaceRaised : surfaceHigh,
                (defaults & 0x800) != 0 ? Coroutines.fromArgb(620756991) : rim,
                (defaults & 0x1000) != 0 ? ColorUtils.UNSET : accentSoft,
                (defaults & 0x2000) != 0 ? ColorUtils.UNSET : glow,
                (defaults & 0x4000) != 0 ? Coroutines.fromArgbLong(4294955886L) : spark,
                (defaults & 0x8000) != 0 ? Coroutines.fromArgbLong(4279242768L) : onSpark, dark, "");
    }

    /**
     * themeId, name and description must be non-null; getClass throws NullPointerException on
     * null.
     */
    public ClamshellTheme(String themeId, String name, long background, long surface, long surfaceRaised, long accent, long onBackground, long onSurfaceMuted, long focusRingOuter, long focusRingInner, long surfaceHigh, long rim, long accentSoft, long glow, long spark, long onSpark, boolean dark, String description) {
        super(background, surface, surfaceRaised, accent, onBackground, onSurfaceMuted, surfaceHigh, rim, glow, dark);
        themeId.getClass();
        name.getClass();
        description.getClass();
        this.themeId = themeId;
        this.name = name;
        this.background = background;
        this.surface = surface;
        this.surfaceRaised = surfaceRaised;
        this.accent = accent;
        this.onBackground = onBackground;
        this.onSurfaceMuted = onSurfaceMuted;
        this.focusRingOuter = focusRingOuter;
        this.focusRingInner = focusRingInner;
        this.surfaceHigh = surfaceHigh;
        this.rim = rim;
        this.accentSoft = accentSoft;
        this.glow = glow;
        this.spark = spark;
        this.onSpark = onSpark;
        this.dark = dark;
        this.description = description;
        this.text = onBackground;
        this.mutedText = onSurfaceMuted;
        this.outline = focusRingOuter;
        this.warning = rim;
        this.error = focusRingInner;
        this.success = surfaceHigh;
        this.divider = accentSoft;
        this.overlay = glow;
        this.shadow = spark;
        this.highlight = onSpark;
        this.variant = description;
    }

    /**
     * Mixes the fourteen colors in the same order equals checks them; keep this array, equals and
     * toString in step when adding a color.
     */
    @Override
    public final int hashCode() {
        int result = PlatformHelpers.hashCombineString(themeId.hashCode() * 31, 31, name);
        long[] longs = new long[]{
                background, surface, surfaceRaised, accent, onBackground,
                onSurfaceMuted, focusRingOuter, focusRingInner, surfaceHigh,
                rim, accentSoft, glow, spark, onSpark
        };
        for (int i = 0; i < longs.length; i++) {
            result = CommonUtils.hashLong(result, 31, longs[i]);
        }
        result = PlatformHelpers.hashCombineBoolean(result, 31, dark);
        return description.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClamshellTheme)) return false;
        ClamshellTheme o = (ClamshellTheme) other;
        if (!Objects2.areEqual(themeId, o.themeId)) return false;
        if (!Objects2.areEqual(name, o.name)) return false;
        // Colors are compared through ColorEquality rather than with ==.
        if (!ColorEquality.areEqual(background, o.background)) return false;
        if (!ColorEquality.areEqual(surface, o.surface)) return false;
        if (!ColorEquality.areEqual(surfaceRaised, o.surfaceRaised)) return false;
        if (!ColorEquality.areEqual(accent, o.accent)) return false;
        if (!ColorEquality.areEqual(onBackground, o.onBackground)) return false;
        if (!ColorEquality.areEqual(onSurfaceMuted, o.onSurfaceMuted)) return false;
        if (!ColorEquality.areEqual(focusRingOuter, o.focusRingOuter)) return false;
        if (!ColorEquality.areEqual(focusRingInner, o.focusRingInner)) return false;
        if (!ColorEquality.areEqual(surfaceHigh, o.surfaceHigh)) return false;
        if (!ColorEquality.areEqual(rim, o.rim)) return false;
        if (!ColorEquality.areEqual(accentSoft, o.accentSoft)) return false;
        if (!ColorEquality.areEqual(glow, o.glow)) return false;
        if (!ColorEquality.areEqual(spark, o.spark)) return false;
        if (!ColorEquality.areEqual(onSpark, o.onSpark)) return false;
        if (dark != o.dark) return false;
        if (!Objects2.areEqual(description, o.description)) return false;
        return true;
    }

    @Override
    public final String toString() {
        long[] longs = new long[]{
                background, surface, surfaceRaised, accent, onBackground,
                onSurfaceMuted, focusRingOuter, focusRingInner, surfaceHigh,
                rim, accentSoft, glow, spark, onSpark
        };
        // Sized for the fourteen colors; hexStrings[i] is paired with the labels below by
        // position, so the order must match the longs array.
        String[] hexStrings = new String[14];
        for (int i = 0; i < longs.length; i++) {
            hexStrings[i] = ColorUtils.toHex(longs[i]);
        }
        StringBuilder sb = DataClassSupport.newBuilder(
                "ClamshellTheme(id=", themeId,
                ", name=", name,
                ", background=");
        CommonUtils.appendFourStrings(sb, hexStrings[0], ", surface=", hexStrings[1], ", surfaceRaised=");
        CommonUtils.appendFourStrings(sb, hexStrings[2], ", accent=", hexStrings[3], ", onBackground=");
        CommonUtils.appendFourStrings(sb, hexStrings[4], ", onSurfaceMuted=", hexStrings[5], ", focusRingOuter=");
        CommonUtils.appendFourStrings(sb, hexStrings[6], ", focusRingInner=", hexStrings[7], ", surfaceHigh=");
        CommonUtils.appendFourStrings(sb, hexStrings[8], ", rim=", hexStrings[9], ", accentSoft=");
        CommonUtils.appendFourStrings(sb, hexStrings[10], ", glow=", hexStrings[11], ", spark=");
        CommonUtils.appendFourStrings(sb, hexStrings[12], ", onSpark=", hexStrings[13], ", dark=");
        sb.append(dark);
        sb.append(", description=");
        sb.append(description);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Both are set during class initialization, before any instance exists, so primary() always
     * sees them assigned.
     */
    public static final long LIGHT_PRIMARY = Coroutines.fromArgbLong(4289995544L);
    public static final long DARK_PRIMARY = Coroutines.fromArgbLong(4294933104L);

    /**
     * Returns onBackground at alpha 0.12 for both light and dark themes.
     */
    public final long subtleOverlay() {
        float subtleOverlay = 0.12f;
        return ColorUtils.withAlpha(subtleOverlay, onBackground);
    }

    /**
     * Depends only on the dark flag; the theme's own colors do not affect it.
     */
    public final long primary() {
        boolean isDark = dark;
        if (isDark) return DARK_PRIMARY;
        return LIGHT_PRIMARY;
    }

    /**
     * The colour of an error message (the art picker's). The first commit does not give it:
     * material3's default error colours, of the dark or light scheme.
     */
    public final long errorColor() {
        return androidx.compose.ui.graphics.ColorKt.Color(dark ? 0xFFF2B8B5 : 0xFFB3261E);
    }

    // the colours the setup screens (MenuComposables) read by these names: the primary
    // and secondary text are the theme's text colours, the selected option's surface its raised
    // surface (ColorPalette sets them before these are read).
    public final long primaryText = textPrimary;
    public final long secondaryText = textSecondary;
    public final long surfaceSelected = cardBackground;
    // The other colours under the names the setup screens' highlighted row copy (providePalette)
    // passes them back in, by their places in the constructor. Read as a theme, outline is the
    // outer focus ring and warning the rim; ColorPalette's outline and warning stay the library
    // screens' colours.
    public final long outline;
    public final long warning;
    public final long error;
    public final long success;
    public final long divider;
    public final long overlay;
    public final long shadow;
    public final long highlight;
    public final String variant;

    // the setup's progress dots' unfilled colour (Icons.drawProgressDots reads
    // track beside accent); the first commit gives no value: the raised surface, which its button
    // diagram uses for the buttons beside the accented one.
    public final long track = cardBackground;

    // the game card's texts (DeveloperNames.TitleText: the primary colour when emphasized, else the
    // accent): the theme's primary text colour and its accent (accentColor reads accent:
    // src/main/mapping/ClamshellTheme.txt, since accent is set in the constructors)
    public final long primaryColor = textPrimary;
    public long accentColor;

    // the setup's message banner (ScreenLambdaDispatcher kind 9) draws its text in errorText on
    // errorContainer; the first commit gives no values: material3's default onErrorContainer and
    // errorContainer, of the dark or light scheme (ColorPalette's warning, material3's error colour,
    // tells which scheme the palette was made for).
    public final long errorContainer = Coroutines.fromArgbLong(darkError() ? 0xFF8C1D18L : 0xFFF9DEDCL);
    public final long errorText = Coroutines.fromArgbLong(darkError() ? 0xFFF9DEDCL : 0xFF410E0BL);

    private boolean darkError() {
        return super.warning == Coroutines.fromArgbLong(0xFFF2B8B5L);
    }

    /**
     * Colors are stored as long while LauncherUiUtils works on ARGB ints, so values are converted
     * to int and back around each call.
     */
    public final long onAccent() {
        return Coroutines.fromArgb(LauncherUiUtils.getSecondaryTextColor(Coroutines.toArgb(accent)));
    }

    /** The accent when it has at least 4.5:1 contrast on the background, else the text color. */
    public final long contrastText() {
        long accentVal = accent;
        long bgVal = background;
        long fgVal = onBackground;
        double accentOnBg = LauncherUiUtils.contrastRatio(Coroutines.toArgb(accentVal), Coroutines.toArgb(bgVal));
        // A ratio of exactly 4.5 counts as readable.
        boolean accentReadable = accentOnBg >= 4.5;
        if (accentReadable) return accentVal;
        return fgVal;
    }
}
