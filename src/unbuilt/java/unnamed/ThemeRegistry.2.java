package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

// The rest of ThemeRegistry; the built part is src/main/java/unnamed/ThemeRegistry.java.
public final class ThemeRegistry {

   /**
    * Derives a whole theme from one base color, using only its hue and saturation. The base
    * color's lightness is discarded, so each role gets a fixed lightness per mode. The id is
    * always "material_you", whatever the input.
    */
   public static ClamshellTheme generateMaterialYouScheme(long baseColor, boolean isDark, boolean isOled) {
      float red = ColorUtils.red(baseColor);
      float green = ColorUtils.green(baseColor);
      float blue = ColorUtils.blue(baseColor);
      float max = Math.max(red, Math.max(green, blue));
      float min = Math.min(red, Math.min(green, blue));
      float chroma = max - min;
      ValuePair hueSaturation;
      // Gray input has no defined hue, so below this chroma threshold the hue is fixed at 220
      // degrees. The saturation of 0 is later raised to 0.25 by the clamp below, so a gray base
      // color still yields a tinted palette.
      if (chroma < 0.0001F) {
         // Gray input: fall back to a fixed hue with no saturation
         Float fallbackHue = 220.0F;
         Float noSaturation = 0.0F;
         hueSaturation = new ValuePair(fallbackHue, noSaturation);
      } else {
         // This is HSL saturation, chroma / (1 - |2L - 1|) with L = (max + min) / 2. For channels
         // in 0..1 the denominator is never smaller than the chroma, so the result lies in (0, 1]
         // and the clamp only absorbs float rounding. Example: (0.8, 0.4, 0.2) gives chroma 0.6, L
         // 0.5 and saturation 0.6.
         float rawSaturation = chroma / (1.0F - Math.abs((min + max) / 2.0F * 2.0F - 1.0F));
         float hueSector;
         if (max == red) {
            // Java's % keeps the dividend's sign, so a negative quotient stays negative here. The
            // next step adds 6 to bring it into [0, 6). Example: (1, 0, 0.5) gives -0.5, which
            // becomes 5.5, or 330 degrees. For (0.8, 0.4, 0.2) the sector is 0.333, or 20 degrees.
            hueSector = (green - blue) / chroma % 6.0F;
            // signum(6) is 1, so this only fires for negative sectors. A sector of exactly 0 stays
            // at 0 degrees.
            if (hueSector != 0.0F && Math.signum(hueSector) != Math.signum(6.0F)) {
               hueSector += 6.0F;
            }
         } else if (max == green) {
            hueSector = (blue - red) / chroma + 2.0F;
         } else {
            hueSector = 4.0F + (red - green) / chroma;
         }
         // Sectors lie in [0, 6), so degrees lie in [0, 360). The red branch covers 0 to 1 and 5
         // to 6, green covers 1 to 3, and blue covers 3 to 5.
         Float hueDegrees = hueSector * 60.0F;
         Float clampedSaturation = MathUtils.clamp(rawSaturation, 0.0F, 1.0F);
         hueSaturation = new ValuePair(hueDegrees, clampedSaturation);
      }
      float hue = ((Number)hueSaturation.first).floatValue();
      // Every derived color uses a saturation within [0.25, 0.85]. The accent raises it further,
      // to at least 0.45 in light mode and 0.55 in dark and OLED. Example: an input saturation of
      // 0.95 becomes 0.85, and 0.1 becomes 0.25.
      float saturation = MathUtils.clamp(((Number)hueSaturation.second).floatValue(), 0.25F, 0.85F);
      float minLightAccentSaturation = 0.45F;
      // Light mode returns early and ignores isOled. OLED only changes the result when isDark is
      // true, the same rule buildScheme follows.
      if (!isDark) {
         int stable = ColorUtils.STABLE;
         // The light accent uses a saturation of at least 0.45 at lightness 0.42. Example:
         // saturation 0.3 gives hsl(hue, 0.45, 0.42).
         long accent = ComposerKey.hsl(hue, !(saturation < 0.45F) ? saturation : minLightAccentSaturation, 0.42F);
         // Light surfaces step down in lightness (0.94, 0.9, 0.84, 0.78) and carry only 20 to 26
         // percent of the saturation. With saturation 0.6 the background is hsl(hue, 0.12, 0.94).
         long background = ComposerKey.hsl(hue, 0.2F * saturation, 0.94F);
         long surface = ComposerKey.hsl(hue, 0.22F * saturation, 0.9F);
         long surfaceRaised = ComposerKey.hsl(hue, 0.24F * saturation, 0.84F);
         long surfaceHigh = ComposerKey.hsl(hue, saturation * 0.26F, 0.78F);
         long rim = Coroutines.fromArgbInt(335544320);
         // accentSoft is 16 percent alpha of the accent in all three modes, matching the fallback
         // in buildScheme.
         long accentSoft = ColorUtils.withAlpha(0.16F, accent);
         long spark = ColorUtils.withAlpha(0.3F, accent);
         long outline = Coroutines.fromArgb(4290007817L);
         long onAccent = ColorUtils.WHITE;
         long onBackground = ComposerKey.hsl(hue, 0.25F, 0.12F);
         long onSurfaceMuted = ComposerKey.hsl(hue, 0.12F, 0.38F);
         long focusRingOuter = ComposerKey.hsl(hue, 0.5F, 0.35F);
         long focusRingInner = Coroutines.fromArgb(3439329279L);
         // The boolean after onAccent is false only in this branch. The dark and OLED variants
         // pass true, as buildScheme does with isDark.
         return new ClamshellTheme("material_you", "Material You", background, surface, surfaceRaised, accent, onBackground, onSurfaceMuted, focusRingOuter, focusRingInner, surfaceHigh, rim, accentSoft, spark, outline, onAccent, false, 131072);
      }
      if (isOled) {
         int stable = ColorUtils.STABLE;
         // Dark and OLED share one accent rule: saturation at least 0.55, lightness 0.72.
         long accent = ComposerKey.hsl(hue, saturation < 0.55F ? 0.55F : saturation, 0.72F);
         // OLED keeps the background pure black and lifts only the surfaces, to lightness 0.06,
         // 0.11 and 0.16, each at 28 percent of the saturation.
         long background = ColorUtils.BLACK;
         float surfaceSaturation = saturation * 0.28F;
         long surface = ComposerKey.hsl(hue, surfaceSaturation, 0.06F);
         long surfaceRaised = ComposerKey.hsl(hue, surfaceSaturation, 0.11F);
         long surfaceHigh = ComposerKey.hsl(hue, surfaceSaturation, 0.16F);
         long rim = Coroutines.fromArgbInt(352321535);
         long accentSoft = ColorUtils.withAlpha(0.16F, accent);
         long spark = ColorUtils.withAlpha(0.3F, accent);
         long outline = Coroutines.fromArgb(4294955886L);
         long onAccent = Coroutines.fromArgb(4279242768L);
         long onBackground = ComposerKey.hsl(hue, 0.2F, 0.95F);
         long onSurfaceMuted = ComposerKey.hsl(hue, 0.12F, 0.68F);
         long focusRingOuter = ComposerKey.hsl(hue, 0.6F, 0.9F);
         long focusRingInner = Coroutines.fromArgb(3422552064L);
         return new ClamshellTheme("material_you", "Material You", background, surface, surfaceRaised, accent, onBackground, onSurfaceMuted, focusRingOuter, focusRingInner, surfaceHigh, rim, accentSoft, spark, outline, onAccent, true, 131072);
      }
      int stable = ColorUtils.STABLE;
      long accent = ComposerKey.hsl(hue, saturation < 0.55F ? 0.55F : saturation, 0.72F);
      // Plain dark mode also tints the background, at lightness 0.07 with 35 percent of the
      // saturation. Its surfaces sit at 0.11, 0.16 and 0.21, each 0.05 above the matching OLED
      // step.
      long background = ComposerKey.hsl(hue, saturation * 0.35F, 0.07F);
      long surface = ComposerKey.hsl(hue, saturation * 0.3F, 0.11F);
      float surfaceSaturation = saturation * 0.28F;
      long surfaceRaised = ComposerKey.hsl(hue, surfaceSaturation, 0.16F);
      long surfaceHigh = ComposerKey.hsl(hue, surfaceSaturation, 0.21F);
      long rim = Coroutines.fromArgbInt(352321535);
      long accentSoft = ColorUtils.withAlpha(0.16F, accent);
      // Spark alpha is 0.45 in dark mode and 0.3 in light and OLED. buildScheme applies the same
      // split when a scheme leaves spark unspecified, so the two must change together.
      long spark = ColorUtils.withAlpha(0.45F, accent);
      long outline = Coroutines.fromArgb(4294955886L);
      long onAccent = Coroutines.fromArgb(4279242768L);
      long onBackground = ComposerKey.hsl(hue, 0.2F, 0.95F);
      long onSurfaceMuted = ComposerKey.hsl(hue, 0.12F, 0.7F);
      long focusRingOuter = ComposerKey.hsl(hue, 0.6F, 0.9F);
      long focusRingInner = Coroutines.fromArgb(3422552064L);
      return new ClamshellTheme("material_you", "Material You", background, surface, surfaceRaised, accent, onBackground, onSurfaceMuted, focusRingOuter, focusRingInner, surfaceHigh, rim, accentSoft, spark, outline, onAccent, true, 131072);
   }

}
