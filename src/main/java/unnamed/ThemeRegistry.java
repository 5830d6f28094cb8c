/*
 * Holds the built-in color theme families and turns a theme id plus light, dark and OLED flags
 * into a finished theme object. The static block builds each family from literal ARGB values: a
 * light, a dark and an OLED ColorScheme3 plus a main accent. It then publishes the families in a
 * fixed-order list whose first entry, lagoon, is the fallback. findFamily resolves an id through
 * the runtime overrides map, then the alias table, then that list. buildScheme uses findFamily to
 * pick one of the three schemes and fill in the accent, the soft accent and the spark color. The
 * generator method works apart from the stored families and derives a whole palette from one base
 * color through its hue and saturation.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;


import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Has only static members, and all shared state is set in the static initializer; overrides is the
 * one field that is neither final nor fixed after that, so it can be reassigned at any time.
 */
public final class ThemeRegistry {
   /**
    * Returned by findFamily whenever an id matches nothing, and also stored as the first entry of
    * FAMILIES, so it has to be assigned before the array below is filled.
    */
   public static final ThemeFamily DEFAULT_FAMILY;
   /**
    * Searched front to back by findFamily with exact id equality, so if two entries ever shared an
    * id, only the earlier one could be found.
    */
   public static final List FAMILIES;
   // Legacy theme ids mapped to the family that replaced them
   public static final Map ALIASES;
   // Families registered at runtime; consulted before the built-in list
   public static volatile Map overrides;

   static {
      // Each family's main accent is used unchanged by buildScheme in dark and OLED modes; in
      // light mode it is the last resort, after a family lightAccent and the per-id table.
      long lagoonAccent = Coroutines.fromArgb(4280472558L);
      long lagoonLightBg = Coroutines.fromArgb(4293587956L);
      long lagoonLightSurface = Coroutines.fromArgb(4292405483L);
      long lagoonLightRaised = Coroutines.fromArgb(4291091680L);
      long lagoonLightHigh = Coroutines.fromArgb(4289908949L);
      // Rims come from the int-based factory rather than the long one; every light scheme in this
      // block, and the generated light palette, reuses this same rim value.
      long lagoonLightRim = Coroutines.fromArgbInt(335544320);
      long lagoonLightText = Coroutines.fromArgb(4278918176L);
      long lagoonLightMuted = Coroutines.fromArgb(4283066992L);
      long lagoonLightRingOuter = Coroutines.fromArgb(4279590517L);
      // The ring-inner value here is shared by every light scheme in the block, while most dark
      // and OLED schemes share a different one.
      long lagoonLightRingInner = Coroutines.fromArgb(3439329279L);
      long lagoonLightOutline = Coroutines.fromArgb(4290007817L);
      // Read once and reused: white fills the on-accent slot of every light scheme, and black is
      // the background of every OLED scheme.
      long white = ColorUtils.WHITE;
      // Argument order, as the local names show: background, surface, raised, text, muted, ring
      // outer, ring inner, high, rim, a tenth value passed here as 0L, outline, on-accent, then a
      // trailing int that is 1536 for every family except signal.
      ColorScheme3 lagoonLight = new ColorScheme3(lagoonLightBg, lagoonLightSurface, lagoonLightRaised, lagoonLightText, lagoonLightMuted, lagoonLightRingOuter, lagoonLightRingInner, lagoonLightHigh, lagoonLightRim, 0L, lagoonLightOutline, white, 1536);
      long lagoonDarkBg = Coroutines.fromArgb(4278653718L);
      long lagoonDarkSurface = Coroutines.fromArgb(4279115556L);
      long lagoonDarkRaised = Coroutines.fromArgb(4279709751L);
      long lagoonDarkHigh = Coroutines.fromArgb(4280303946L);
      // Lagoon's dark and OLED schemes use this rim constant, while the other families' dark and
      // OLED schemes share a different int value.
      long lagoonDarkRim = Coroutines.fromArgbInt(350682111);
      long lagoonDarkText = Coroutines.fromArgb(4293327871L);
      long lagoonDarkMuted = Coroutines.fromArgb(4287277488L);
      long lagoonDarkRingOuter = Coroutines.fromArgb(4289065980L);
      long lagoonDarkRingInner = Coroutines.fromArgb(3422552064L);
      long lagoonDarkOutline = Coroutines.fromArgb(4294955886L);
      // Every dark and OLED scheme in the block, and the generated dark and OLED palettes, pass
      // this same constant in the on-accent slot.
      long lagoonDarkOnAccent = Coroutines.fromArgb(4279242768L);
      // Same argument order as the light scheme; the outline passed here is the value every dark
      // and OLED scheme in the block shares.
      ColorScheme3 lagoonDark = new ColorScheme3(lagoonDarkBg, lagoonDarkSurface, lagoonDarkRaised, lagoonDarkText, lagoonDarkMuted, lagoonDarkRingOuter, lagoonDarkRingInner, lagoonDarkHigh, lagoonDarkRim, 0L, lagoonDarkOutline, lagoonDarkOnAccent, 1536);
      long black = ColorUtils.BLACK;
      long lagoonOledSurface = Coroutines.fromArgb(4278521361L);
      long lagoonOledRaised = Coroutines.fromArgb(4278983199L);
      long lagoonOledHigh = Coroutines.fromArgb(4279510573L);
      long lagoonOledRim = Coroutines.fromArgbInt(350682111);
      long lagoonOledText = Coroutines.fromArgb(4293327871L);
      long lagoonOledMuted = Coroutines.fromArgb(4286225056L);
      long lagoonOledRingOuter = Coroutines.fromArgb(4289065980L);
      long lagoonOledRingInner = Coroutines.fromArgb(3422552064L);
      long lagoonOledOutline = Coroutines.fromArgb(4294955886L);
      long lagoonOledOnAccent = Coroutines.fromArgb(4279242768L);
      // OLED scheme: black replaces the background, and the surface, raised, high and muted levels
      // get their own values, while text, ring outer and ring inner repeat the dark scheme's
      // values.
      ColorScheme3 lagoonOled = new ColorScheme3(black, lagoonOledSurface, lagoonOledRaised, lagoonOledText, lagoonOledMuted, lagoonOledRingOuter, lagoonOledRingInner, lagoonOledHigh, lagoonOledRim, 0L, lagoonOledOutline, lagoonOledOnAccent, 1536);
      // The default family; the "lagoon_night" alias also points at this id, and buildScheme has a
      // fixed light accent for it when no lightAccent is set.
      DEFAULT_FAMILY = new ThemeFamily("lagoon", "Lagoon", "Deep teal with bright cyan, Clamshell's own colors", lagoonAccent, lagoonLight, lagoonDark, lagoonOled);
      // Slate is built on the lagoon pattern, except that its dark and OLED schemes take white in
      // the ring-outer slot and declare no ring-outer local of their own.
      long slateAccent = Coroutines.fromArgb(4293216333L);
      long slateLightBg = Coroutines.fromArgb(4294243314L);
      long slateLightSurface = Coroutines.fromArgb(4293453540L);
      long slateLightRaised = Coroutines.fromArgb(4292532180L);
      long slateLightHigh = Coroutines.fromArgb(4291545027L);
      long slateLightRim = Coroutines.fromArgbInt(335544320);
      long slateLightText = Coroutines.fromArgb(4279900700L);
      long slateLightMuted = Coroutines.fromArgb(4284900713L);
      long slateLightRingOuter = Coroutines.fromArgb(4290190364L);
      long slateLightRingInner = Coroutines.fromArgb(3439329279L);
      long slateLightOutline = Coroutines.fromArgb(4290007817L);
      ColorScheme3 slateLight = new ColorScheme3(slateLightBg, slateLightSurface, slateLightRaised, slateLightText, slateLightMuted, slateLightRingOuter, slateLightRingInner, slateLightHigh, slateLightRim, 0L, slateLightOutline, white, 1536);
      long slateDarkBg = Coroutines.fromArgb(4280032544L);
      long slateDarkSurface = Coroutines.fromArgb(4280690732L);
      long slateDarkRaised = Coroutines.fromArgb(4281414714L);
      long slateDarkHigh = Coroutines.fromArgb(4282204488L);
      long slateDarkRim = Coroutines.fromArgbInt(352321535);
      long slateDarkText = Coroutines.fromArgb(4294309365L);
      long slateDarkMuted = Coroutines.fromArgb(4289770424L);
      long slateDarkRingInner = Coroutines.fromArgb(3422552064L);
      long slateDarkOutline = Coroutines.fromArgb(4294955886L);
      long slateDarkOnAccent = Coroutines.fromArgb(4279242768L);
      // White sits in the sixth, ring-outer, slot here, and slate's OLED scheme below does the
      // same.
      ColorScheme3 slateDark = new ColorScheme3(slateDarkBg, slateDarkSurface, slateDarkRaised, slateDarkText, slateDarkMuted, white, slateDarkRingInner, slateDarkHigh, slateDarkRim, 0L, slateDarkOutline, slateDarkOnAccent, 1536);
      long slateOledSurface = Coroutines.fromArgb(4279374612L);
      long slateOledRaised = Coroutines.fromArgb(4280032802L);
      long slateOledHigh = Coroutines.fromArgb(4280756783L);
      long slateOledRim = Coroutines.fromArgbInt(352321535);
      long slateOledText = Coroutines.fromArgb(4294309365L);
      long slateOledMuted = Coroutines.fromArgb(4288980908L);
      long slateOledRingInner = Coroutines.fromArgb(3422552064L);
      long slateOledOutline = Coroutines.fromArgb(4294955886L);
      long slateOledOnAccent = Coroutines.fromArgb(4279242768L);
      ColorScheme3 slateOled = new ColorScheme3(black, slateOledSurface, slateOledRaised, slateOledText, slateOledMuted, white, slateOledRingInner, slateOledHigh, slateOledRim, 0L, slateOledOutline, slateOledOnAccent, 1536);
      // Found by id "slate"; in light mode buildScheme takes its accent from the per-id table
      // rather than slateAccent, unless the family carries a lightAccent.
      ThemeFamily slate = new ThemeFamily("slate", "Console Slate", "Charcoal gray with a red accent", slateAccent, slateLight, slateDark, slateOled);
      // Phosphor reuses this accent value as the ring-outer color of both its dark and its OLED
      // scheme.
      long phosphorAccent = Coroutines.fromArgb(4281991034L);
      long phosphorLightBg = Coroutines.fromArgb(4293588716L);
      long phosphorLightSurface = Coroutines.fromArgb(4292210137L);
      long phosphorLightRaised = Coroutines.fromArgb(4290766022L);
      long phosphorLightHigh = Coroutines.fromArgb(4289387450L);
      long phosphorLightRim = Coroutines.fromArgbInt(335544320);
      long phosphorLightText = Coroutines.fromArgb(4278852110L);
      long phosphorLightMuted = Coroutines.fromArgb(4282346314L);
      long phosphorLightRingOuter = Coroutines.fromArgb(4279657780L);
      long phosphorLightRingInner = Coroutines.fromArgb(3439329279L);
      long phosphorLightOutline = Coroutines.fromArgb(4290007817L);
      ColorScheme3 phosphorLight = new ColorScheme3(phosphorLightBg, phosphorLightSurface, phosphorLightRaised, phosphorLightText, phosphorLightMuted, phosphorLightRingOuter, phosphorLightRingInner, phosphorLightHigh, phosphorLightRim, 0L, phosphorLightOutline, white, 1536);
      long phosphorDarkBg = Coroutines.fromArgb(4278520326L);
      long phosphorDarkSurface = Coroutines.fromArgb(4278982158L);
      long phosphorDarkRaised = Coroutines.fromArgb(4279444247L);
      long phosphorDarkHigh = Coroutines.fromArgb(4279971872L);
      long phosphorDarkRim = Coroutines.fromArgbInt(352321535);
      long phosphorDarkText = Coroutines.fromArgb(4292345826L);
      long phosphorDarkMuted = Coroutines.fromArgb(4286562194L);
      long phosphorDarkRingOuter = Coroutines.fromArgb(4281991034L);
      long phosphorDarkRingInner = Coroutines.fromArgb(3422552064L);
      long phosphorDarkOutline = Coroutines.fromArgb(4294955886L);
      long phosphorDarkOnAccent = Coroutines.fromArgb(4279242768L);
      ColorScheme3 phosphorDark = new ColorScheme3(phosphorDarkBg, phosphorDarkSurface, phosphorDarkRaised, phosphorDarkText, phosphorDarkMuted, phosphorDarkRingOuter, phosphorDarkRingInner, phosphorDarkHigh, phosphorDarkRim, 0L, phosphorDarkOutline, phosphorDarkOnAccent, 1536);
      long phosphorOledSurface = Coroutines.fromArgb(4278456328L);
      long phosphorOledRaised = Coroutines.fromArgb(4278852110L);
      long phosphorOledHigh = Coroutines.fromArgb(4279379478L);
      long phosphorOledRim = Coroutines.fromArgbInt(352321535);
      long phosphorOledText = Coroutines.fromArgb(4292345826L);
      long phosphorOledMuted = Coroutines.fromArgb(4285509762L);
      long phosphorOledRingOuter = Coroutines.fromArgb(4281991034L);
      long phosphorOledRingInner = Coroutines.fromArgb(3422552064L);
      long phosphorOledOutline = Coroutines.fromArgb(4294955886L);
      long phosphorOledOnAccent = Coroutines.fromArgb(4279242768L);
      ColorScheme3 phosphorOled = new ColorScheme3(black, phosphorOledSurface, phosphorOledRaised, phosphorOledText, phosphorOledMuted, phosphorOledRingOuter, phosphorOledRingInner, phosphorOledHigh, phosphorOledRim, 0L, phosphorOledOutline, phosphorOledOnAccent, 1536);
      // Like the others, registered with id, display name, description, accent and then the light,
      // dark and OLED schemes in that order.
      ThemeFamily phosphor = new ThemeFamily("phosphor", "Phosphor", "Green on black, like an old monochrome monitor", phosphorAccent, phosphorLight, phosphorDark, phosphorOled);
      // Sunset follows the same three-scheme layout, and its dark and OLED schemes share their
      // text and ring-outer values.
      long sunsetAccent = Coroutines.fromArgb(4294942295L);
      long sunsetLightBg = Coroutines.fromArgb(4294702060L);
      long sunsetLightSurface = Coroutines.fromArgb(4294173910L);
      long sunsetLightRaised = Coroutines.fromArgb(4293579970L);
      long sunsetLightHigh = Coroutines.fromArgb(4292854701L);
      long sunsetLightRim = Coroutines.fromArgbInt(335544320);
      long sunsetLightText = Coroutines.fromArgb(4280948000L);
      long sunsetLightMuted = Coroutines.fromArgb(4286207336L);
      long sunsetLightRingOuter = Coroutines.fromArgb(4288295954L);
      long sunsetLightRingInner = Coroutines.fromArgb(3439329279L);
      long sunsetLightOutline = Coroutines.fromArgb(4290007817L);
      ColorScheme3 sunsetLight = new ColorScheme3(sunsetLightBg, sunsetLightSurface, sunsetLightRaised, sunsetLightText, sunsetLightMuted, sunsetLightRingOuter, sunsetLightRingInner, sunsetLightHigh, sunsetLightRim, 0L, sunsetLightOutline, white, 1536);
      long sunsetDarkBg = Coroutines.fromArgb(4279898144L);
      long sunsetDarkSurface = Coroutines.fromArgb(4280686382L);
      long sunsetDarkRaised = Coroutines.fromArgb(4281540669L);
      long sunsetDarkHigh = Coroutines.fromArgb(4282526542L);
      long sunsetDarkRim = Coroutines.fromArgbInt(352321535);
      long sunsetDarkText = Coroutines.fromArgb(4294963686L);
      long sunsetDarkMuted = Coroutines.fromArgb(4291406272L);
      long sunsetDarkRingOuter = Coroutines.fromArgb(4294959815L);
      long sunsetDarkRingInner = Coroutines.fromArgb(3422552064L);
      long sunsetDarkOutline = Coroutines.fromArgb(4294955886L);
      long sunsetDarkOnAccent = Coroutines.fromArgb(4279242768L);
      ColorScheme3 sunsetDark = new ColorScheme3(sunsetDarkBg, sunsetDarkSurface, sunsetDarkRaised, sunsetDarkText, sunsetDarkMuted, sunsetDarkRingOuter, sunsetDarkRingInner, sunsetDarkHigh, sunsetDarkRim, 0L, sunsetDarkOutline, sunsetDarkOnAccent, 1536);
      long sunsetOledSurface = Coroutines.fromArgb(4279372310L);
      long sunsetOledRaised = Coroutines.fromArgb(4280029732L);
      long sunsetOledHigh = Coroutines.fromArgb(4280818484L);
      long sunsetOledRim = Coroutines.fromArgbInt(352321535);
      long sunsetOledText = Coroutines.fromArgb(4294963686L);
      long sunsetOledMuted = Coroutines.fromArgb(4290287792L);
      long sunsetOledRingOuter = Coroutines.fromArgb(4294959815L);
      long sunsetOledRingInner = Coroutines.fromArgb(3422552064L);
      long sunsetOledOutline = Coroutines.fromArgb(4294955886L);
      long sunsetOledOnAccent = Coroutines.fromArgb(4279242768L);
      ColorScheme3 sunsetOled = new ColorScheme3(black, sunsetOledSurface, sunsetOledRaised, sunsetOledText, sunsetOledMuted, sunsetOledRingOuter, sunsetOledRingInner, sunsetOledHigh, sunsetOledRim, 0L, sunsetOledOutline, sunsetOledOnAccent, 1536);
      ThemeFamily sunset = new ThemeFamily("sunset", "Sunset", "Dusky purple with a warm orange glow", sunsetAccent, sunsetLight, sunsetDark, sunsetOled);
      // The "midnight" alias in ALIASES resolves to this family's id.
      long cobaltAccent = Coroutines.fromArgb(4284524026L);
      long cobaltLightBg = Coroutines.fromArgb(4293849851L);
      long cobaltLightSurface = Coroutines.fromArgb(4292797941L);
      long cobaltLightRaised = Coroutines.fromArgb(4291614446L);
      long cobaltLightHigh = Coroutines.fromArgb(4290365156L);
      long cobaltLightRim = Coroutines.fromArgbInt(335544320);
      long cobaltLightText = Coroutines.fromArgb(4279310375L);
      long cobaltLightMuted = Coroutines.fromArgb(4283127144L);
      long cobaltLightRingOuter = Coroutines.fromArgb(4280172719L);
      long cobaltLightRingInner = Coroutines.fromArgb(3439329279L);
      long cobaltLightOutline = Coroutines.fromArgb(4290007817L);
      ColorScheme3 cobaltLight = new ColorScheme3(cobaltLightBg, cobaltLightSurface, cobaltLightRaised, cobaltLightText, cobaltLightMuted, cobaltLightRingOuter, cobaltLightRingInner, cobaltLightHigh, cobaltLightRim, 0L, cobaltLightOutline, white, 1536);
      long cobaltDarkBg = Coroutines.fromArgb(4278915104L);
      long cobaltDarkSurface = Coroutines.fromArgb(4279507760L);
      long cobaltDarkRaised = Coroutines.fromArgb(4280166208L);
      long cobaltDarkHigh = Coroutines.fromArgb(4280824914L);
      long cobaltDarkRim = Coroutines.fromArgbInt(352321535);
      long cobaltDarkText = Coroutines.fromArgb(4293455615L);
      long cobaltDarkMuted = Coroutines.fromArgb(4287866055L);
      long cobaltDarkRingOuter = Coroutines.fromArgb(4287874557L);
      long cobaltDarkRingInner = Coroutines.fromArgb(3422552064L);
      long cobaltDarkOutline = Coroutines.fromArgb(4294955886L);
      long cobaltDarkOnAccent = Coroutines.fromArgb(4279242768L);
      ColorScheme3 cobaltDark = new ColorScheme3(cobaltDarkBg, cobaltDarkSurface, cobaltDarkRaised, cobaltDarkText, cobaltDarkMuted, cobaltDarkRingOuter, cobaltDarkRingInner, cobaltDarkHigh, cobaltDarkRim, 0L, cobaltDarkOutline, cobaltDarkOnAccent, 1536);
      long cobaltOledSurface = Coroutines.fromArgb(4278717464L);
      long cobaltOledRaised = Coroutines.fromArgb(4279244840L);
      long cobaltOledHigh = Coroutines.fromArgb(4279903290L);
      long cobaltOledRim = Coroutines.fromArgbInt(352321535);
      long cobaltOledText = Coroutines.fromArgb(4293455615L);
      long cobaltOledMuted = Coroutines.fromArgb(4286879416L);
      long cobaltOledRingOuter = Coroutines.fromArgb(4287874557L);
      long cobaltOledRingInner = Coroutines.fromArgb(3422552064L);
      long cobaltOledOutline = Coroutines.fromArgb(4294955886L);
      long cobaltOledOnAccent = Coroutines.fromArgb(4279242768L);
      ColorScheme3 cobaltOled = new ColorScheme3(black, cobaltOledSurface, cobaltOledRaised, cobaltOledText, cobaltOledMuted, cobaltOledRingOuter, cobaltOledRingInner, cobaltOledHigh, cobaltOledRim, 0L, cobaltOledOutline, cobaltOledOnAccent, 1536);
      // Cobalt's light accent in buildScheme is a separate per-id constant, not cobaltAccent.
      ThemeFamily cobalt = new ThemeFamily("cobalt", "Cobalt", "Deep indigo with an electric blue accent", cobaltAccent, cobaltLight, cobaltDark, cobaltOled);
      long paperAccent = Coroutines.fromArgb(4284410580L);
      long paperLightBg = Coroutines.fromArgb(4294439914L);
      long paperLightSurface = Coroutines.fromArgb(4293913052L);
      long paperLightRaised = Coroutines.fromArgb(4293188811L);
      long paperLightHigh = Coroutines.fromArgb(4292267448L);
      long paperLightRim = Coroutines.fromArgbInt(335544320);
      long paperLightText = Coroutines.fromArgb(4280031509L);
      long paperLightMuted = Coroutines.fromArgb(4285228120L);
      long paperLightRingOuter = Coroutines.fromArgb(4279328345L);
      long paperLightRingInner = Coroutines.fromArgb(3439329279L);
      long paperLightOutline = Coroutines.fromArgb(4290007817L);
      ColorScheme3 paperLight = new ColorScheme3(paperLightBg, paperLightSurface, paperLightRaised, paperLightText, paperLightMuted, paperLightRingOuter, paperLightRingInner, paperLightHigh, paperLightRim, 0L, paperLightOutline, white, 1536);
      long paperDarkBg = Coroutines.fromArgb(4279900180L);
      long paperDarkSurface = Coroutines.fromArgb(4280623388L);
      long paperDarkRaised = Coroutines.fromArgb(4281478181L);
      long paperDarkHigh = Coroutines.fromArgb(4282399024L);
      long paperDarkRim = Coroutines.fromArgbInt(352321535);
      long paperDarkText = Coroutines.fromArgb(4294308070L);
      long paperDarkMuted = Coroutines.fromArgb(4289240976L);
      long paperDarkRingOuter = Coroutines.fromArgb(4288280292L);
      long paperDarkRingInner = Coroutines.fromArgb(3422552064L);
      long paperDarkOutline = Coroutines.fromArgb(4294955886L);
      long paperDarkOnAccent = Coroutines.fromArgb(4279242768L);
      ColorScheme3 paperDark = new ColorScheme3(paperDarkBg, paperDarkSurface, paperDarkRaised, paperDarkText, paperDarkMuted, paperDarkRingOuter, paperDarkRingInner, paperDarkHigh, paperDarkRim, 0L, paperDarkOutline, paperDarkOnAccent, 1536);
      long paperOledSurface = Coroutines.fromArgb(4279373836L);
      long paperOledRaised = Coroutines.fromArgb(4280031250L);
      long paperOledHigh = Coroutines.fromArgb(4280820507L);
      long paperOledRim = Coroutines.fromArgbInt(352321535);
      long paperOledText = Coroutines.fromArgb(4294308070L);
      long paperOledMuted = Coroutines.fromArgb(4288319874L);
      long paperOledRingOuter = Coroutines.fromArgb(4288280292L);
      long paperOledRingInner = Coroutines.fromArgb(3422552064L);
      long paperOledOutline = Coroutines.fromArgb(4294955886L);
      long paperOledOnAccent = Coroutines.fromArgb(4279242768L);
      ColorScheme3 paperOled = new ColorScheme3(black, paperOledSurface, paperOledRaised, paperOledText, paperOledMuted, paperOledRingOuter, paperOledRingInner, paperOledHigh, paperOledRim, 0L, paperOledOutline, paperOledOnAccent, 1536);
      ThemeFamily paper = new ThemeFamily("paper", "Paper", "Warm paper and ink with a soft teal mark", paperAccent, paperLight, paperDark, paperOled);
      // In buildScheme, ember's light accent is the same constant used as the outline of the light
      // schemes.
      long emberAccent = Coroutines.fromArgb(4293959776L);
      long emberLightBg = Coroutines.fromArgb(4294637297L);
      long emberLightSurface = Coroutines.fromArgb(4293978334L);
      long emberLightRaised = Coroutines.fromArgb(4293187012L);
      long emberLightHigh = Coroutines.fromArgb(4292264879L);
      long emberLightRim = Coroutines.fromArgbInt(335544320);
      long emberLightText = Coroutines.fromArgb(4280030224L);
      long emberLightMuted = Coroutines.fromArgb(4285486920L);
      long emberLightRingOuter = Coroutines.fromArgb(4287774734L);
      long emberLightRingInner = Coroutines.fromArgb(3439329279L);
      long emberLightOutline = Coroutines.fromArgb(4290007817L);
      ColorScheme3 emberLight = new ColorScheme3(emberLightBg, emberLightSurface, emberLightRaised, emberLightText, emberLightMuted, emberLightRingOuter, emberLightRingInner, emberLightHigh, emberLightRim, 0L, emberLightOutline, white, 1536);
      long emberDarkBg = Coroutines.fromArgb(4279899152L);
      long emberDarkSurface = Coroutines.fromArgb(4280687638L);
      long emberDarkRaised = Coroutines.fromArgb(4281607710L);
      long emberDarkHigh = Coroutines.fromArgb(4282593832L);
      long emberDarkRim = Coroutines.fromArgbInt(352321535);
      long emberDarkText = Coroutines.fromArgb(4294964458L);
      long emberDarkMuted = Coroutines.fromArgb(4291078290L);
      long emberDarkRingOuter = Coroutines.fromArgb(4294956208L);
      long emberDarkRingInner = Coroutines.fromArgb(3422552064L);
      long emberDarkOutline = Coroutines.fromArgb(4294955886L);
      long emberDarkOnAccent = Coroutines.fromArgb(4279242768L);
      ColorScheme3 emberDark = new ColorScheme3(emberDarkBg, emberDarkSurface, emberDarkRaised, emberDarkText, emberDarkMuted, emberDarkRingOuter, emberDarkRingInner, emberDarkHigh, emberDarkRim, 0L, emberDarkOutline, emberDarkOnAccent, 1536);
      long emberOledSurface = Coroutines.fromArgb(4279373322L);
      long emberOledRaised = Coroutines.fromArgb(4280030736L);
      long emberOledHigh = Coroutines.fromArgb(4280819736L);
      long emberOledRim = Coroutines.fromArgbInt(352321535);
      long emberOledText = Coroutines.fromArgb(4294964458L);
      long emberOledMuted = Coroutines.fromArgb(4290025602L);
      long emberOledRingOuter = Coroutines.fromArgb(4294956208L);
      long emberOledRingInner = Coroutines.fromArgb(3422552064L);
      long emberOledOutline = Coroutines.fromArgb(4294955886L);
      long emberOledOnAccent = Coroutines.fromArgb(4279242768L);
      ColorScheme3 emberOled = new ColorScheme3(black, emberOledSurface, emberOledRaised, emberOledText, emberOledMuted, emberOledRingOuter, emberOledRingInner, emberOledHigh, emberOledRim, 0L, emberOledOutline, emberOledOnAccent, 1536);
      ThemeFamily ember = new ThemeFamily("ember", "Ember", "Warm charcoal with a copper glow", emberAccent, emberLight, emberDark, emberOled);
      long graphiteAccent = Coroutines.fromArgb(4287931320L);
      long graphiteLightBg = Coroutines.fromArgb(4294178037L);
      long graphiteLightSurface = Coroutines.fromArgb(4293322986L);
      long graphiteLightRaised = Coroutines.fromArgb(4292336348L);
      long graphiteLightHigh = Coroutines.fromArgb(4291283920L);
      long graphiteLightRim = Coroutines.fromArgbInt(335544320);
      long graphiteLightText = Coroutines.fromArgb(4279309077L);
      long graphiteLightMuted = Coroutines.fromArgb(4284245358L);
      long graphiteLightRingOuter = Coroutines.fromArgb(4281549141L);
      long graphiteLightRingInner = Coroutines.fromArgb(3439329279L);
      long graphiteLightOutline = Coroutines.fromArgb(4290007817L);
      ColorScheme3 graphiteLight = new ColorScheme3(graphiteLightBg, graphiteLightSurface, graphiteLightRaised, graphiteLightText, graphiteLightMuted, graphiteLightRingOuter, graphiteLightRingInner, graphiteLightHigh, graphiteLightRim, 0L, graphiteLightOutline, white, 1536);
      long graphiteDarkBg = Coroutines.fromArgb(4279506456L);
      long graphiteDarkSurface = Coroutines.fromArgb(4280164644L);
      long graphiteDarkRaised = Coroutines.fromArgb(4280954418L);
      long graphiteDarkHigh = Coroutines.fromArgb(4281809986L);
      long graphiteDarkRim = Coroutines.fromArgbInt(352321535);
      long graphiteDarkText = Coroutines.fromArgb(4294046709L);
      long graphiteDarkMuted = Coroutines.fromArgb(4288324525L);
      long graphiteDarkRingOuter = Coroutines.fromArgb(4291548641L);
      long graphiteDarkRingInner = Coroutines.fromArgb(3422552064L);
      long graphiteDarkOutline = Coroutines.fromArgb(4294955886L);
      long graphiteDarkOnAccent = Coroutines.fromArgb(4279242768L);
      ColorScheme3 graphiteDark = new ColorScheme3(graphiteDarkBg, graphiteDarkSurface, graphiteDarkRaised, graphiteDarkText, graphiteDarkMuted, graphiteDarkRingOuter, graphiteDarkRingInner, graphiteDarkHigh, graphiteDarkRim, 0L, graphiteDarkOutline, graphiteDarkOnAccent, 1536);
      long graphiteOledSurface = Coroutines.fromArgb(4279111698L);
      long graphiteOledRaised = Coroutines.fromArgb(4279769886L);
      long graphiteOledHigh = Coroutines.fromArgb(4280559661L);
      long graphiteOledRim = Coroutines.fromArgbInt(352321535);
      long graphiteOledText = Coroutines.fromArgb(4294046709L);
      long graphiteOledMuted = Coroutines.fromArgb(4287271836L);
      long graphiteOledRingOuter = Coroutines.fromArgb(4291548641L);
      long graphiteOledRingInner = Coroutines.fromArgb(3422552064L);
      long graphiteOledOutline = Coroutines.fromArgb(4294955886L);
      long graphiteOledOnAccent = Coroutines.fromArgb(4279242768L);
      ColorScheme3 graphiteOled = new ColorScheme3(black, graphiteOledSurface, graphiteOledRaised, graphiteOledText, graphiteOledMuted, graphiteOledRingOuter, graphiteOledRingInner, graphiteOledHigh, graphiteOledRim, 0L, graphiteOledOutline, graphiteOledOnAccent, 1536);
      ThemeFamily graphite = new ThemeFamily("graphite", "Graphite", "Neutral gray with a quiet steel accent", graphiteAccent, graphiteLight, graphiteDark, graphiteOled);
      // Mulberry's light ring-outer value below is also the light accent that buildScheme picks
      // for this id.
      long mulberryAccent = Coroutines.fromArgb(4293425577L);
      long mulberryLightBg = Coroutines.fromArgb(4294504692L);
      long mulberryLightSurface = Coroutines.fromArgb(4293911274L);
      long mulberryLightRaised = Coroutines.fromArgb(4293185756L);
      long mulberryLightHigh = Coroutines.fromArgb(4292263883L);
      long mulberryLightRim = Coroutines.fromArgbInt(335544320);
      long mulberryLightText = Coroutines.fromArgb(4280947744L);
      long mulberryLightMuted = Coroutines.fromArgb(4286207336L);
      long mulberryLightRingOuter = Coroutines.fromArgb(4290648157L);
      long mulberryLightRingInner = Coroutines.fromArgb(3439329279L);
      long mulberryLightOutline = Coroutines.fromArgb(4290007817L);
      ColorScheme3 mulberryLight = new ColorScheme3(mulberryLightBg, mulberryLightSurface, mulberryLightRaised, mulberryLightText, mulberryLightMuted, mulberryLightRingOuter, mulberryLightRingInner, mulberryLightHigh, mulberryLightRim, 0L, mulberryLightOutline, white, 1536);
      long mulberryDarkBg = Coroutines.fromArgb(4279635476L);
      long mulberryDarkSurface = Coroutines.fromArgb(4280423454L);
      long mulberryDarkRaised = Coroutines.fromArgb(4281211944L);
      long mulberryDarkHigh = Coroutines.fromArgb(4282131764L);
      long mulberryDarkRim = Coroutines.fromArgbInt(352321535);
      long mulberryDarkText = Coroutines.fromArgb(4294963445L);
      long mulberryDarkMuted = Coroutines.fromArgb(4291076272L);
      long mulberryDarkRingOuter = Coroutines.fromArgb(4293963984L);
      long mulberryDarkRingInner = Coroutines.fromArgb(3422552064L);
      long mulberryDarkOutline = Coroutines.fromArgb(4294955886L);
      long mulberryDarkOnAccent = Coroutines.fromArgb(4279242768L);
      ColorScheme3 mulberryDark = new ColorScheme3(mulberryDarkBg, mulberryDarkSurface, mulberryDarkRaised, mulberryDarkText, mulberryDarkMuted, mulberryDarkRingOuter, mulberryDarkRingInner, mulberryDarkHigh, mulberryDarkRim, 0L, mulberryDarkOutline, mulberryDarkOnAccent, 1536);
      long mulberryOledSurface = Coroutines.fromArgb(4279241230L);
      long mulberryOledRaised = Coroutines.fromArgb(4279898648L);
      long mulberryOledHigh = Coroutines.fromArgb(4280687140L);
      long mulberryOledRim = Coroutines.fromArgbInt(352321535);
      long mulberryOledText = Coroutines.fromArgb(4294963445L);
      long mulberryOledMuted = Coroutines.fromArgb(4289761440L);
      long mulberryOledRingOuter = Coroutines.fromArgb(4293963984L);
      long mulberryOledRingInner = Coroutines.fromArgb(3422552064L);
      long mulberryOledOutline = Coroutines.fromArgb(4294955886L);
      long mulberryOledOnAccent = Coroutines.fromArgb(4279242768L);
      ColorScheme3 mulberryOled = new ColorScheme3(black, mulberryOledSurface, mulberryOledRaised, mulberryOledText, mulberryOledMuted, mulberryOledRingOuter, mulberryOledRingInner, mulberryOledHigh, mulberryOledRim, 0L, mulberryOledOutline, mulberryOledOnAccent, 1536);
      ThemeFamily mulberry = new ThemeFamily("mulberry", "Mulberry", "Warm plum panels with a berry accent", mulberryAccent, mulberryLight, mulberryDark, mulberryOled);
      // Amethyst's light ring-outer value below also doubles as its light accent in buildScheme.
      long amethystAccent = Coroutines.fromArgb(4291404031L);
      long amethystLightBg = Coroutines.fromArgb(4294176504L);
      long amethystLightSurface = Coroutines.fromArgb(4293452016L);
      long amethystLightRaised = Coroutines.fromArgb(4292398308L);
      long amethystLightHigh = Coroutines.fromArgb(4291344598L);
      long amethystLightRim = Coroutines.fromArgbInt(335544320);
      long amethystLightText = Coroutines.fromArgb(4279898152L);
      long amethystLightMuted = Coroutines.fromArgb(4284238448L);
      long amethystLightRingOuter = Coroutines.fromArgb(4286331629L);
      long amethystLightRingInner = Coroutines.fromArgb(3439329279L);
      long amethystLightOutline = Coroutines.fromArgb(4290007817L);
      ColorScheme3 amethystLight = new ColorScheme3(amethystLightBg, amethystLightSurface, amethystLightRaised, amethystLightText, amethystLightMuted, amethystLightRingOuter, amethystLightRingInner, amethystLightHigh, amethystLightRim, 0L, amethystLightOutline, white, 1536);
      long amethystDarkBg = Coroutines.fromArgb(4279240728L);
      long amethystDarkSurface = Coroutines.fromArgb(4279898152L);
      long amethystDarkRaised = Coroutines.fromArgb(4280686648L);
      long amethystDarkHigh = Coroutines.fromArgb(4281606732L);
      long amethystDarkRim = Coroutines.fromArgbInt(352321535);
      long amethystDarkText = Coroutines.fromArgb(4293978367L);
      long amethystDarkMuted = Coroutines.fromArgb(4289237184L);
      long amethystDarkRingOuter = Coroutines.fromArgb(4292921599L);
      long amethystDarkRingInner = Coroutines.fromArgb(3422552064L);
      long amethystDarkOutline = Coroutines.fromArgb(4294955886L);
      long amethystDarkOnAccent = Coroutines.fromArgb(4279242768L);
      ColorScheme3 amethystDark = new ColorScheme3(amethystDarkBg, amethystDarkSurface, amethystDarkRaised, amethystDarkText, amethystDarkMuted, amethystDarkRingOuter, amethystDarkRingInner, amethystDarkHigh, amethystDarkRim, 0L, amethystDarkOutline, amethystDarkOnAccent, 1536);
      long amethystOledSurface = Coroutines.fromArgb(4278978068L);
      long amethystOledRaised = Coroutines.fromArgb(4279635490L);
      long amethystOledHigh = Coroutines.fromArgb(4280423988L);
      long amethystOledRim = Coroutines.fromArgbInt(352321535);
      long amethystOledText = Coroutines.fromArgb(4293978367L);
      long amethystOledMuted = Coroutines.fromArgb(4288184496L);
      long amethystOledRingOuter = Coroutines.fromArgb(4292921599L);
      long amethystOledRingInner = Coroutines.fromArgb(3422552064L);
      long amethystOledOutline = Coroutines.fromArgb(4294955886L);
      long amethystOledOnAccent = Coroutines.fromArgb(4279242768L);
      // Sized for exactly the eleven families assigned at the end of the block. A larger size
      // would leave a null slot, which findFamily would dereference when it reads the id. An extra
      // assignment without growing the size would fail at index 11.
      ThemeFamily[] families = new ThemeFamily[11];
      ColorScheme3 amethystOled = new ColorScheme3(black, amethystOledSurface, amethystOledRaised, amethystOledText, amethystOledMuted, amethystOledRingOuter, amethystOledRingInner, amethystOledHigh, amethystOledRim, 0L, amethystOledOutline, amethystOledOnAccent, 1536);
      ThemeFamily amethyst = new ThemeFamily("amethyst", "Amethyst", "Deep royal violet with a gem-bright accent", amethystAccent, amethystLight, amethystDark, amethystOled);
      // Signal breaks the pattern: plain white and black fill the background and text slots,
      // TRANSPARENT goes in the tenth slot where the others pass 0L, and the trailing int is 512
      // instead of 1536.
      long signalAccent = Coroutines.fromArgb(4294960640L);
      long signalLightSurface = Coroutines.fromArgb(4293980400L);
      long signalLightRaised = Coroutines.fromArgb(4292927712L);
      long signalLightHigh = Coroutines.fromArgb(4291875024L);
      long signalLightRim = Coroutines.fromArgbInt(335544320);
      long signalLightMuted = Coroutines.fromArgb(4282664004L);
      long signalLightRingInner = Coroutines.fromArgb(3439329279L);
      // Only the signal schemes read this value.
      long transparent = ColorUtils.TRANSPARENT;
      long signalLightOutline = Coroutines.fromArgb(4290007817L);
      // Black fills both the text slot and the ring-outer slot of the light signal scheme.
      ColorScheme3 signalLight = new ColorScheme3(white, signalLightSurface, signalLightRaised, black, signalLightMuted, black, signalLightRingInner, signalLightHigh, signalLightRim, transparent, signalLightOutline, white, 512);
      long signalDarkSurface = Coroutines.fromArgb(4278848010L);
      long signalDarkRaised = Coroutines.fromArgb(4279900698L);
      long signalDarkHigh = Coroutines.fromArgb(4280953386L);
      long signalDarkRim = Coroutines.fromArgbInt(352321535);
      long signalDarkMuted = Coroutines.fromArgb(4292927712L);
      long signalDarkRingOuter = Coroutines.fromArgb(4294960640L);
      long signalDarkOutline = Coroutines.fromArgb(4294955886L);
      long signalDarkOnAccent = Coroutines.fromArgb(4279242768L);
      // The dark signal background is plain black, like its OLED scheme, so signal's dark and OLED
      // schemes differ mainly in their surface, raised and high levels.
      long signalBackground = black;
      ColorScheme3 signalDark = new ColorScheme3(signalBackground, signalDarkSurface, signalDarkRaised, white, signalDarkMuted, signalDarkRingOuter, black, signalDarkHigh, signalDarkRim, transparent, signalDarkOutline, signalDarkOnAccent, 512);
      long signalOledRaised = Coroutines.fromArgb(4279505940L);
      long signalOledHigh = Coroutines.fromArgb(4280427042L);
      long signalOledRim = Coroutines.fromArgbInt(352321535);
      long signalOledMuted = Coroutines.fromArgb(4292927712L);
      long signalOledRingOuter = Coroutines.fromArgb(4294960640L);
      long signalOledOutline = Coroutines.fromArgb(4294955886L);
      long signalOledOnAccent = Coroutines.fromArgb(4279242768L);
      // The OLED signal scheme also uses black as its surface, and black again in the ring-inner
      // slot, as the dark scheme does.
      ColorScheme3 signalOled = new ColorScheme3(signalBackground, black, signalOledRaised, white, signalOledMuted, signalOledRingOuter, black, signalOledHigh, signalOledRim, transparent, signalOledOutline, signalOledOnAccent, 512);
      // The "high_contrast" alias resolves here, and buildScheme forces spark to TRANSPARENT for
      // this id whatever the scheme holds.
      ThemeFamily signal = new ThemeFamily("signal", "Signal", "Black, white and yellow that stay sharp in light and dark", signalAccent, signalLight, signalDark, signalOled);
      // This order is the search order of findFamily and the order any reader of FAMILIES sees;
      // slot 0 holds the default family.
      families[0] = DEFAULT_FAMILY;
      families[1] = slate;
      families[2] = phosphor;
      families[3] = sunset;
      families[4] = cobalt;
      families[5] = paper;
      families[6] = ember;
      families[7] = graphite;
      families[8] = mulberry;
      families[9] = amethyst;
      families[10] = signal;
      // Every slot must be filled before this point, because findFamily reads the id of each entry
      // without a null check.
      FAMILIES = ListUtils.listOf(families);
      // Each alias maps an old id to a built-in id. findFamily takes one alias step and then
      // searches only FAMILIES, so aliases do not chain, and a target that is not a built-in id
      // ends at the default.
      ALIASES = MapUtils.mapOf(new Pair("lagoon_night", "lagoon"), new Pair("midnight", "cobalt"), new Pair("high_contrast", "signal"));
      // Starts as an empty map so findFamily always has a map to query; assigning a new map to
      // this volatile field makes the new reference visible to threads that read it later.
      overrides = MapsKt.emptyMap();
   }

   /**
    * Resolves in three steps. An override keyed by the raw id wins outright; otherwise the id is
    * swapped for its alias target if it has one. Then the first built-in family with that id is
    * returned, and an unmatched id falls back to DEFAULT_FAMILY. Example: "midnight" with no
    * override returns the cobalt family, and "unknown" returns lagoon.
    */
   public static ThemeFamily findFamily(String themeId) {
      ThemeFamily result;
      // A null id skips the overrides lookup entirely.
      if (themeId != null) {
         // overrides is read once per call, so a concurrent replacement only affects later calls.
         // The lookup uses the id before alias resolution: an override for "midnight" shadows the
         // alias, while an override for "cobalt" is never reached through "midnight".
         ThemeFamily override = (ThemeFamily)overrides.get(themeId);
         if (override != null) {
            result = override;
            return result;
         }
      }

      // Only one alias step is taken; the target is not looked up again in ALIASES or in
      // overrides.
      String aliasTarget = (String)ALIASES.get(themeId);
      if (aliasTarget != null) {
         themeId = aliasTarget;
      }

      // Linear scan in list order; the loop ends at the first family whose id equals themeId.
      Iterator iterator = FAMILIES.iterator();

      ThemeFamily found;
      while(true) {
         if (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (!Objects2.areEqual(((ThemeFamily)candidate).id, themeId)) {
               continue;
            }

            found = (ThemeFamily)candidate;
            break;
         }

         // Reached only when the iterator runs out without a match.
         found = null;
         break;
      }

      result = found;
      // Callers never get null; any id that nothing matches yields the default family.
      if (found == null) {
         result = DEFAULT_FAMILY;
      }

      return result;
   }

   /**
    * Builds a complete theme from one base color. It converts the RGB channels to hue and
    * saturation and clamps the saturation into a narrower band. Then it derives every palette slot
    * with hsl at fixed lightness levels for light, dark or OLED. isOled is consulted only when
    * isDark is true, and the result always carries the same fixed id and name rather than a
    * family's.
    */
   public static ClamshellTheme generateMaterialYouScheme(long baseColor, boolean isDark, boolean isOled) {
      // The channels are treated as fractions in 0..1, which the gray threshold and the saturation
      // formula below assume.
      float red = ColorUtils.red(baseColor);
      float green = ColorUtils.green(baseColor);
      float blue = ColorUtils.blue(baseColor);
      float max = Math.max(red, Math.max(green, blue));
      float min = Math.min(red, Math.min(green, blue));
      // Chroma is the spread between the strongest and weakest channel, so zero means the color is
      // a gray.
      float chroma = max - min;
      ValuePair hueSaturation;
      // Any gray, black and white included, lands here, which also keeps the divisions by chroma
      // and by the lightness term below away from zero. The zero saturation is later raised to
      // 0.25 by the second clamp, so a gray base still gives a faint tint at 220 degrees.
      if (chroma < 0.0001F) {
         // Gray input: fall back to a fixed hue with no saturation
         Float fallbackHue = 220.0F;
         Float noSaturation = 0.0F;
         hueSaturation = new ValuePair(fallbackHue, noSaturation);
      } else {
         // HSL saturation is chroma / (1 - |2L - 1|) with L = (min + max) / 2; the expression
         // writes 2L - 1 as (min + max) / 2 * 2 - 1. Example: channels 1, 0, 0.5 give L = 0.5, so
         // the saturation is 1 / (1 - 0) = 1.
         float rawSaturation = chroma / (1.0F - Math.abs((min + max) / 2.0F * 2.0F - 1.0F));
         float hueSector;
         // Ties go to the earlier branch, red before green before blue.
         if (max == red) {
            hueSector = (green - blue) / chroma % 6.0F;
            // Java's % keeps the sign of the dividend, so a negative sector is shifted up by 6
            // into 0..6. Example: channels 1, 0, 0.5 give (0 - 0.5) / 1 % 6 = -0.5, which becomes
            // 5.5, or 330 degrees.
            if (hueSector != 0.0F && Math.signum(hueSector) != Math.signum(6.0F)) {
               hueSector += 6.0F;
            }
         } else if (max == green) {
            // With green strongest, the sector falls in 1..3, centered on 2 (120 degrees).
            hueSector = (blue - red) / chroma + 2.0F;
         } else {
            // With blue strongest, the sector falls in 3..5, centered on 4 (240 degrees).
            hueSector = 4.0F + (red - green) / chroma;
         }
         // Each sector is 60 degrees wide, so the hue spans 0 up to 360.
         Float hueDegrees = hueSector * 60.0F;
         // The clamp keeps the computed saturation within 0..1 whatever float rounding does to the
         // ratio.
         Float clampedSaturation = MathUtils.clamp(rawSaturation, 0.0F, 1.0F);
         hueSaturation = new ValuePair(hueDegrees, clampedSaturation);
      }
      float hue = ((Number)hueSaturation.first).floatValue();
      // The second clamp narrows saturation to 0.25..0.85, so a vivid base never gives a fully
      // saturated palette and a gray one still gets some tint. Example: pure red, with saturation
      // 1, is stored as 0.85.
      float saturation = MathUtils.clamp(((Number)hueSaturation.second).floatValue(), 0.25F, 0.85F);
      float minLightAccentSaturation = 0.45F;
      // Light mode is decided before isOled is checked, so isOled has no effect on light output.
      if (!isDark) {
         int stable = ColorUtils.STABLE;
         // The accent takes the larger of the saturation and 0.45, at lightness 0.42. Saturation
         // 0.3 becomes 0.45, while 0.7 stays 0.7.
         long accent = ComposerKey.hsl(hue, !(saturation < 0.45F) ? saturation : minLightAccentSaturation, 0.42F);
         // Background through surfaceHigh keep the hue, take 20% to 26% of the saturation and step
         // down in lightness: 0.94, 0.9, 0.84, 0.78. With saturation 0.85, the background
         // saturation is 0.17.
         long background = ComposerKey.hsl(hue, 0.2F * saturation, 0.94F);
         long surface = ComposerKey.hsl(hue, 0.22F * saturation, 0.9F);
         long surfaceRaised = ComposerKey.hsl(hue, 0.24F * saturation, 0.84F);
         long surfaceHigh = ComposerKey.hsl(hue, saturation * 0.26F, 0.78F);
         long rim = Coroutines.fromArgbInt(335544320);
         // The soft accent and spark are the accent at 16% and 30% alpha, the same fractions
         // buildScheme uses when a light scheme leaves them unspecified.
         long accentSoft = ColorUtils.withAlpha(0.16F, accent);
         long spark = ColorUtils.withAlpha(0.3F, accent);
         // The outline, on-accent and ring-inner values match the constants used by the stored
         // light schemes.
         long outline = Coroutines.fromArgb(4290007817L);
         long onAccent = ColorUtils.WHITE;
         // The text colors use fixed low saturations, so only the hue carries over from the base
         // color.
         long onBackground = ComposerKey.hsl(hue, 0.25F, 0.12F);
         long onSurfaceMuted = ComposerKey.hsl(hue, 0.12F, 0.38F);
         long focusRingOuter = ComposerKey.hsl(hue, 0.5F, 0.35F);
         long focusRingInner = Coroutines.fromArgb(3439329279L);
         // The boolean argument is false only for light output, matching what buildScheme passes
         // as isDark.
         return new ClamshellTheme("material_you", "Material You", background, surface, surfaceRaised, accent, onBackground, onSurfaceMuted, focusRingOuter, focusRingInner, surfaceHigh, rim, accentSoft, spark, outline, onAccent, false, 131072);
      }
      if (isOled) {
         int stable = ColorUtils.STABLE;
         // Dark and OLED accents are bright, with lightness 0.72 and a saturation of at least
         // 0.55.
         long accent = ComposerKey.hsl(hue, saturation < 0.55F ? 0.55F : saturation, 0.72F);
         // OLED keeps a pure black background and puts the three surface levels at lightness 0.06,
         // 0.11 and 0.16, using 28% of the saturation. Saturation 0.5 gives a surface saturation
         // of 0.14.
         long background = ColorUtils.BLACK;
         float surfaceSaturation = saturation * 0.28F;
         long surface = ComposerKey.hsl(hue, surfaceSaturation, 0.06F);
         long surfaceRaised = ComposerKey.hsl(hue, surfaceSaturation, 0.11F);
         long surfaceHigh = ComposerKey.hsl(hue, surfaceSaturation, 0.16F);
         // The rim, outline, on-accent and ring-inner values are the constants shared by the
         // stored dark and OLED schemes.
         long rim = Coroutines.fromArgbInt(352321535);
         long accentSoft = ColorUtils.withAlpha(0.16F, accent);
         // OLED spark uses 30% alpha, lighter than the 45% used in plain dark mode.
         long spark = ColorUtils.withAlpha(0.3F, accent);
         long outline = Coroutines.fromArgb(4294955886L);
         long onAccent = Coroutines.fromArgb(4279242768L);
         long onBackground = ComposerKey.hsl(hue, 0.2F, 0.95F);
         long onSurfaceMuted = ComposerKey.hsl(hue, 0.12F, 0.68F);
         long focusRingOuter = ComposerKey.hsl(hue, 0.6F, 0.9F);
         long focusRingInner = Coroutines.fromArgb(3422552064L);
         return new ClamshellTheme("material_you", "Material You", background, surface, surfaceRaised, accent, onBackground, onSurfaceMuted, focusRingOuter, focusRingInner, surfaceHigh, rim, accentSoft, spark, outline, onAccent, true, 131072);
      }
      // Plain dark tints the background at lightness 0.07 instead of using black, and the levels
      // rise 0.07, 0.11, 0.16, 0.21.
      int stable = ColorUtils.STABLE;
      long accent = ComposerKey.hsl(hue, saturation < 0.55F ? 0.55F : saturation, 0.72F);
      // The background and surface take 35% and 30% of the saturation, and the top two levels take
      // 28%. Saturation 0.6 gives 0.21, 0.18 and 0.168.
      long background = ComposerKey.hsl(hue, saturation * 0.35F, 0.07F);
      long surface = ComposerKey.hsl(hue, saturation * 0.3F, 0.11F);
      float surfaceSaturation = saturation * 0.28F;
      long surfaceRaised = ComposerKey.hsl(hue, surfaceSaturation, 0.16F);
      long surfaceHigh = ComposerKey.hsl(hue, surfaceSaturation, 0.21F);
      long rim = Coroutines.fromArgbInt(352321535);
      long accentSoft = ColorUtils.withAlpha(0.16F, accent);
      // The stronger 45% spark matches buildScheme's fallback for plain dark mode.
      long spark = ColorUtils.withAlpha(0.45F, accent);
      long outline = Coroutines.fromArgb(4294955886L);
      long onAccent = Coroutines.fromArgb(4279242768L);
      long onBackground = ComposerKey.hsl(hue, 0.2F, 0.95F);
      // Muted text sits at lightness 0.7 here, a little above the 0.68 used for OLED.
      long onSurfaceMuted = ComposerKey.hsl(hue, 0.12F, 0.7F);
      long focusRingOuter = ComposerKey.hsl(hue, 0.6F, 0.9F);
      long focusRingInner = Coroutines.fromArgb(3422552064L);
      return new ClamshellTheme("material_you", "Material You", background, surface, surfaceRaised, accent, onBackground, onSurfaceMuted, focusRingOuter, focusRingInner, surfaceHigh, rim, accentSoft, spark, outline, onAccent, true, 131072);
   }

   /**
    * Produces a theme for a stored family. It resolves the id through findFamily, takes the
    * family's light, dark or OLED scheme and chooses the accent. It fills accentSoft and spark
    * when the scheme leaves them unspecified and copies the remaining slots. The result carries
    * the resolved family's id and name: "high_contrast" comes back with id "signal", and an
    * unknown id comes back as "lagoon".
    */
   public static ClamshellTheme buildScheme(String themeId, boolean isDark, boolean isOled) {
      ThemeFamily family = findFamily(themeId);
      ColorScheme3 scheme;
      // isOled matters only in dark mode; light mode with isOled true still gets the light scheme.
      if (!isDark) {
         scheme = family.lightTheme;
      } else if (isOled) {
         scheme = family.oledTheme;
      } else {
         scheme = family.darkTheme;
      }

      // Light mode uses a darker accent for contrast unless the family sets its own
      long accent;
      // The per-id table below is used only when lightAccent equals UNSPECIFIED; any set value
      // wins.
      if (!isDark && !ColorEquality.isSame(family.lightAccent, ColorUtils.UNSPECIFIED)) {
         accent = family.lightAccent;
      } else if (!isDark && Objects2.areEqual(family.id, "lagoon")) {
         accent = Coroutines.fromArgb(4279137424L);
      } else if (!isDark && Objects2.areEqual(family.id, "slate")) {
         accent = Coroutines.fromArgb(4291176488L);
      } else if (!isDark && Objects2.areEqual(family.id, "phosphor")) {
         accent = Coroutines.fromArgb(4279599165L);
      } else if (!isDark && Objects2.areEqual(family.id, "sunset")) {
         accent = Coroutines.fromArgb(4290920716L);
      } else if (!isDark && Objects2.areEqual(family.id, "cobalt")) {
         accent = Coroutines.fromArgb(4280110808L);
      } else if (!isDark && Objects2.areEqual(family.id, "paper")) {
         accent = Coroutines.fromArgb(4279203438L);
      } else if (!isDark && Objects2.areEqual(family.id, "ember")) {
         // Ember's light accent is the same constant that the light schemes use as their outline.
         accent = Coroutines.fromArgb(4290007817L);
      } else if (!isDark && Objects2.areEqual(family.id, "graphite")) {
         accent = Coroutines.fromArgb(4282865001L);
      } else if (!isDark && Objects2.areEqual(family.id, "mulberry")) {
         // Mulberry's and amethyst's light accents equal the ring-outer values of their stored
         // light schemes.
         accent = Coroutines.fromArgb(4290648157L);
      } else if (!isDark && Objects2.areEqual(family.id, "amethyst")) {
         accent = Coroutines.fromArgb(4286331629L);
      } else if (!isDark && Objects2.areEqual(family.id, "signal")) {
         accent = Coroutines.fromArgb(4290091776L);
      } else {
         // Dark and OLED modes always reach this branch and keep the family's main accent
         // unchanged.
         accent = family.accentColor;
      }

      long schemeAccentSoft = scheme.accentSoft;
      long spark = scheme.spark;
      long unspecified = ColorUtils.UNSPECIFIED;
      // The derived soft accent uses the accent chosen above, so in light mode it follows the
      // light accent, not accentColor.
      long accentSoft = !ColorEquality.isSame(schemeAccentSoft, unspecified) ? scheme.accentSoft : ColorUtils.withAlpha(0.16F, accent);
      // The signal check comes before the unspecified check, so even a spark set in signal's
      // scheme is replaced by TRANSPARENT.
      if (Objects2.areEqual(family.id, "signal")) {
         spark = ColorUtils.TRANSPARENT;
      } else if (ColorEquality.isSame(spark, unspecified)) {
         // Fallback alphas are 30% for OLED, 45% for plain dark and 30% for light, matching the
         // generator method, so both paths shade the spark alike.
         if (isDark && isOled) {
            spark = ColorUtils.withAlpha(0.3F, accent);
         } else if (isDark) {
            spark = ColorUtils.withAlpha(0.45F, accent);
         } else {
            spark = ColorUtils.withAlpha(0.3F, accent);
         }
      }

      // isDark passes straight through, and the description comes from the family. Apart from
      // accent, accentSoft and spark, every color is copied unchanged from the chosen scheme.
      return new ClamshellTheme(family.id, family.name, scheme.background, scheme.surface, scheme.surfaceRaised, accent, scheme.onBackground, scheme.onSurfaceMuted, scheme.focusRingOuter, scheme.focusRingInner, scheme.surfaceHigh, scheme.rim, accentSoft, spark, scheme.outline, scheme.onAccent, isDark, family.description);
   }
}
