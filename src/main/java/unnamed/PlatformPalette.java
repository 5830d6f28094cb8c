/*
 * Maps platform ids to packed colour values. A fixed table gives known platforms their colour, and
 * any other id falls back to one of the named palette entries, chosen by its hash.
 * resolvePlatformColor lets a colour read from the composition locals override both, and the two
 * composer overloads only cast and delegate to it.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public abstract class PlatformPalette {
  /**
   * Named palette entries. The fallback in getPlatformColor indexes this list and reads each
   * entry's second value as an int.
   */
  public static final List<DirectionRect> colors;
  /**
   * Known platform ids mapped to colour values stored as positive longs, the same form the
   * fallback's masking produces.
   */
  public static final Map<String, Long> platformColors;

  static {
    colors = ListBuilders.D(
      new DirectionRect("Red", -2538438), new DirectionRect("Orange", -1539270), new DirectionRect("Yellow", -2049988), new DirectionRect("Green", -11558053), new DirectionRect("Teal", -13654112),
      new DirectionRect("Cyan", -12867111), new DirectionRect("Blue", -12816423), new DirectionRect("Purple", -8692778), new DirectionRect("Pink", -2663782), new DirectionRect("Gray", -8551024)
    );

    platformColors = MapBuilders.O0(
      new DirectionRect("nes", 4292428858L), new DirectionRect("snes", 4286274518L), new DirectionRect("n64", 4282293839L), new DirectionRect("gc", 4284174281L),
      new DirectionRect("wii", 4282100185L), new DirectionRect("wiiu", 4281113796L), new DirectionRect("switch", 4292887866L),
      new DirectionRect("gb", 4285438522L), new DirectionRect("gbc", 4281313184L), new DirectionRect("gba", 4284108751L),
      new DirectionRect("nds", 4287270808L), new DirectionRect("3ds", 4291706185L), new DirectionRect("virtualboy", 4290261548L),
      new DirectionRect("genesis", 4282150873L), new DirectionRect("mastersystem", 4292303514L), new DirectionRect("gamegear", 4293428026L),
      new DirectionRect("segacd", 4281294008L), new DirectionRect("sega32x", 4288298936L), new DirectionRect("saturn", 4285297536L), new DirectionRect("dreamcast", 4293360430L),
      new DirectionRect("psx", 4287403427L), new DirectionRect("ps2", 4281290664L), new DirectionRect("psp", 4285494912L), new DirectionRect("psvita", 4282015688L),
      new DirectionRect("pcengine", 4291385146L), new DirectionRect("pcenginecd", 4290137654L),
      new DirectionRect("neogeo", 4291404346L), new DirectionRect("arcade", 4292431754L),
      new DirectionRect("ngp", 4284312442L), new DirectionRect("ngpc", 4283206596L),
      new DirectionRect("atari2600", 4289030202L), new DirectionRect("atari7800", 4287519283L), new DirectionRect("lynx", 4291855162L), new DirectionRect("jaguar", 4289935930L),
      new DirectionRect("wonderswan", 4285169568L), new DirectionRect("wonderswancolor", 4284321744L),
      new DirectionRect("msx", 4283269040L), new DirectionRect("colecovision", 4284113008L), new DirectionRect("pokemini", 4292917308L),
      new DirectionRect("ps3", 4282205266L), new DirectionRect("ps4", 4281163704L),
      new DirectionRect("xbox", 4283409243L), new DirectionRect("xbox360", 4285248314L),
      new DirectionRect("windows", 4281302992L), new DirectionRect("steam", 4280961646L),
      new DirectionRect("ports", 4287261258L)
    );
  }

  public static List<DirectionRect> getColors() {
    return colors;
  }

  public static long getPlatformColor(String platformId) {
    // A null id throws NullPointerException here, before the map lookup runs.
    platformId.getClass();
    Long argb = platformColors.get(platformId);
    if (argb != null) {
      return Coroutines.d(argb);
    } else {
      // Unknown platforms get a stable palette colour picked by the id's hash
      int idx = Math.floorMod(platformId.hashCode(), colors.size());
      // Masking with 0xFFFFFFFFL reads the int as unsigned 32 bits, so a negative int such as -1
      // becomes 4294967295 instead of a negative long.
      long fallback = ((Number) colors.get(idx).second).intValue() & 0xFFFFFFFFL;
      return Coroutines.d(fallback);
    }
  }

  public static long resolvePlatformColor(String platformId, LocalReader reader) {
    platformId.getClass();
    // An override read from PaletteLocals.localColor wins and its value is returned unchanged. The
    // id lookup runs only when the override is null.
    ColorValue override = (ColorValue) reader.read(PaletteLocals.localColor);
    if (override != null) {
      return override.value;
    }
    return getPlatformColor(platformId);
  }

  /** resolvePlatformColor under the names the library screens call it by. */
  public static long getPlatformColorWithContext(String platformId, Composer2 composer) {
    return resolvePlatformColor(platformId, (LocalReader) (Composer) composer);
  }

  /**
   * Delegates the same way as getPlatformColorWithContext. The casts throw ClassCastException
   * unless the composer is also a Composer and a LocalReader.
   */
  public static long colorOf(String platformId, UiComposer composer) {
    return resolvePlatformColor(platformId, (LocalReader) (Composer) composer);
  }
}
