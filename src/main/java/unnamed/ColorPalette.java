package unnamed;

/**
 * The theme's colours as the library screens read them (ThemeLocals.LocalColors), under the names
 * they use; ClamshellTheme, the theme the launcher provides, is one. The first commit also keeps its
 * easing curves under this name (the statics below). Added from the callers: the names map onto the
 * theme's colours (onSurface and textPrimary its onBackground, textSecondary its onSurfaceMuted,
 * cardBackground its surfaceRaised, chipBackground and glyphBackground its surfaceHigh, outline its
 * rim; the palette import sheet's primaryColor, secondaryColor and tertiaryColor its onBackground,
 * onSurfaceMuted and accent); warning, which the theme does not give, is material3's error colour for the dark or light
 * scheme.
 */
public abstract class ColorPalette {
    public static final BezierEasing accentGreen;
    public static final BezierEasing primaryRed;

    static {
        // Only the third and eighth curves are stored. primaryRed repeats the first curve's
        // parameters.
        new BezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
        new BezierEasing(0.3f, 0.0f, 0.8f, 0.15f);
        accentGreen = new BezierEasing(0.05f, 0.7f, 0.1f, 1.0f);
        new BezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
        new BezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        new BezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        new BezierEasing(0.0f, 0.0f, 1.0f, 1.0f);
        primaryRed = new BezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
        new BezierEasing(0.3f, 0.0f, 1.0f, 1.0f);
        new BezierEasing(0.0f, 0.0f, 0.0f, 1.0f);
    }

    public final long onSurface;
    /** The theme's onBackground (SliderTrackPainter's indicator and step labels). */
    public final long onBackground;
    public final long accent;
    public final long surface;
    public final long onSurfaceMuted;
    public final long glyphBackground;
    public final long outline;
    public final long textPrimary;
    public final long textSecondary;
    public final long warning;
    public final long chipBackground;
    public final long cardBackground;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    private final long glow;

    protected ColorPalette(long background, long surface, long surfaceRaised, long accent, long onBackground,
            long onSurfaceMuted, long surfaceHigh, long rim, long glow, boolean dark) {
        this.onSurface = onBackground;
        this.onBackground = onBackground;
        this.accent = accent;
        this.surface = surface;
        this.onSurfaceMuted = onSurfaceMuted;
        this.glyphBackground = surfaceHigh;
        this.outline = rim;
        this.textPrimary = onBackground;
        this.textSecondary = onSurfaceMuted;
        this.warning = Coroutines.fromArgbLong(dark ? 0xFFF2B8B5L : 0xFFB3261EL);
        this.chipBackground = surfaceHigh;
        this.cardBackground = surfaceRaised;
        this.primaryColor = onBackground;
        this.secondaryColor = onSurfaceMuted;
        this.tertiaryColor = accent;
        this.glow = glow;
    }

    /** The theme's glow colour; a theme without one glows in the given highlight. */
    public final long glowColor(long highlight) {
        return glow == ColorUtils.UNSET ? highlight : glow;
    }
}
