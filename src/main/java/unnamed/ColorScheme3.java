package unnamed;

import java.util.Arrays;

/**
 * One mode (light, dark or OLED) of a theme family's colors, as ThemeRegistry lists them, each a
 * packed color; defaults tells which of them the theme builder fills itself.
 */
public final class ColorScheme3 {
    public final long background;
    public final long surface;
    public final long surfaceRaised;
    public final long onBackground;
    public final long onSurfaceMuted;
    public final long focusRingOuter;
    public final long focusRingInner;
    public final long surfaceHigh;
    public final long rim;
    public final long spare;
    public final long outline;
    public final long onAccent;
    public final int defaults;
    /** Left to the theme builder in every family (bit 0x200): 16 percent of the accent. */
    public final long accentSoft;
    /** The value in the tenth slot, unless bit 0x400 leaves it to the theme builder. */
    public final long spark;

    public ColorScheme3(long background, long surface, long surfaceRaised, long onBackground, long onSurfaceMuted,
            long focusRingOuter, long focusRingInner, long surfaceHigh, long rim, long spare, long outline,
            long onAccent, int defaults) {
        this.background = background;
        this.surface = surface;
        this.surfaceRaised = surfaceRaised;
        this.onBackground = onBackground;
        this.onSurfaceMuted = onSurfaceMuted;
        this.focusRingOuter = focusRingOuter;
        this.focusRingInner = focusRingInner;
        this.surfaceHigh = surfaceHigh;
        this.rim = rim;
        this.spare = spare;
        this.outline = outline;
        this.onAccent = onAccent;
        this.defaults = defaults;
        this.accentSoft = ColorUtils.UNSPECIFIED;
        this.spark = (defaults & 0x400) != 0 ? ColorUtils.UNSPECIFIED : spare;
    }

    private long[] values() {
        return new long[] {background, surface, surfaceRaised, onBackground, onSurfaceMuted, focusRingOuter, focusRingInner, surfaceHigh, rim, spare, outline, onAccent};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorScheme3 && Arrays.equals(values(), ((ColorScheme3) other).values())
                && defaults == ((ColorScheme3) other).defaults;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values()) * 31 + defaults;
    }
}
