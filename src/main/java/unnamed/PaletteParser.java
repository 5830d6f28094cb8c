/*
 * Converts palette JSON text into a DownloadRequest and back. parsePalette caps the input size,
 * parses it, checks schema and name, reads a required accent and an optional base color, derives
 * light, dark and oled PaletteSurfaces from their hue and saturation, then applies per-theme
 * overrides read from the light, dark and oled objects. encodePalette writes the reverse form at
 * schema 1. parseColor, readString and readColorMap are the shared readers: absent values come
 * back as null or an empty map, while malformed ones raise PaletteException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.collections.MapsKt;

public abstract class PaletteParser {
    public static final Json json = Json.Default;

    /**
     * Returns null when the key is missing, is not a primitive or is JSON null; otherwise the
     * trimmed text, minus a leading '#', must be 3, 6 or 8 hex digits, or a PaletteException
     * naming the raw value and the what label is thrown.
     */
    public static Integer parseColor(JsonObject jsonObject, String str, String what) throws PaletteException {
        String stringValue = readString(jsonObject, str);
        if (stringValue == null) {
            return null;
        }
        String hex = StringUtils.removePrefix(StringUtils.trim(stringValue).toString(), "#");

        Integer color = null;

        // Breaking out of this labeled block for an empty string, a non-hex character or an
        // unsupported length leaves color null, which ends in the exception below.
        loop:
        {
            if (hex.length() == 0) {
                break loop;
            }
            int index = 0;

            while (true) {
                if (index >= hex.length()) {
                    switch (hex.length()) {
                        case 3: {
                            // Shorthand form: every digit is doubled
                            ArrayList arrayList = new ArrayList(hex.length());
                            for (int charIndex = 0; charIndex < hex.length(); charIndex++) {
                                char c = hex.charAt(charIndex);
                                arrayList.add("" + c + c);
                            }
                            String expanded = CollectionUtils.joinToString(arrayList, "", null, null, null, 62);
                            Radix.checkRadix(16);
                            // For example "f80" becomes "ff8800", and ORing in full alpha gives
                            // 0xFFFF8800.
                            color = Integer.valueOf(Integer.parseInt(expanded, 16) | 0xFF000000);
                            break;
                        }
                        case 6: {
                            Radix.checkRadix(16);
                            color = Integer.valueOf(Integer.parseInt(hex, 16) | 0xFF000000);
                            break;
                        }
                        case 8: {
                            Radix.checkRadix(16);
                            // Eight digits carry alpha first; they are parsed as a long because
                            // values from 0x80000000 up overflow Integer.parseInt, then cut to the
                            // same 32 bits, e.g. "80FF0000" gives 0x80FF0000.
                            color = Integer.valueOf((int) Long.parseLong(hex, 16));
                            break;
                        }
                    }
                    break loop;
                }
                // Every character is checked before the length is looked at, so "#12g456" fails
                // here even though six digits would be a valid length.
                if (!StringUtils.containsChar("0123456789abcdefABCDEF", hex.charAt(index))) {
                    break;
                }
                index++;
            }
        }
        if (color != null) {
            return color;
        }
        throw new PaletteException(CommonUtils.concatFiveStrings("\"", stringValue, "\" isn't a color (", what, ")"));
    }

    /**
     * Fully opaque colors print as six digits with alpha dropped, others as eight with alpha
     * first: 0xFF112233 gives "#112233" and 0x80112233 gives "#80112233"; both forms read back to
     * the same int in parseColor.
     */
    public static String formatColor(int i) {
        if (((i >>> 24) & 255) == 255) {
            return String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(i & 16777215)}, 1));
        }
        return String.format("#%08X", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
    }

    public static DownloadRequest parsePalette(String str) throws PaletteException {
        // The limit counts UTF-8 bytes, not characters, so multi-byte text reaches it sooner.
        if (str.getBytes(TextCharsets.UTF8).length > 4096) {
            throw new PaletteException("That file is too big to be a palette");
        }
        Object successOrFailure;
        // Any Throwable from parsing or from JsonFactory.parse becomes a ResultFailure, so all
        // such failures end in the same not-a-palette message.
        try {
            successOrFailure = JsonFactory.parse(json.parseToJsonElement(str));
        } catch (Throwable e) {
            successOrFailure = new ResultFailure(e);
        }
        if (ResultUtils.exceptionOrNull(successOrFailure) != null) {
            throw new PaletteException("That file isn't a Clamshell palette");
        }
        JsonObject jsonObject = (JsonObject) successOrFailure;
        String stringValue = readString(jsonObject, "schema");
        // A missing schema, or one that is not integer text, falls through to the not-a-palette
        // error at the end; values above 1 are rejected as too new, while 1 and lower go on.
        if (stringValue != null) {
            Integer schema = StringExtensions.toIntOrNull(stringValue);
            if (schema != null) {
                if (schema.intValue() > 1) {
                    throw new PaletteException("This palette needs a newer Clamshell");
                }
                String rawName = readString(jsonObject, "name");
                if (rawName != null) {
                    String trimmedName = StringUtils.trim(rawName).toString();
                    if (trimmedName.length() > 0) {
                        // The trimmed name must be non-empty and is cut to its first 40
                        // characters.
                        String name = StringUtils.take(40, trimmedName);
                        Integer accentColor = parseColor(jsonObject, "accent", "accent");
                        if (accentColor == null) {
                            throw new PaletteException("The palette needs an accent color");
                        }
                        int accent = accentColor;
                        Integer baseColor = parseColor(jsonObject, "base", "base");
                        // Without a base color, the surfaces are derived from the accent's own hue
                        // and saturation.
                        int base = baseColor != null ? baseColor.intValue() : accent;
                        Pair accentHueSaturation = ColorMath.hueSaturation(accent);
                        float accentHue = ((Number) accentHueSaturation.getFirst()).floatValue();
                        float accentSaturation = ((Number) accentHueSaturation.getSecond()).floatValue();
                        Pair baseHueSaturation = ColorMath.hueSaturation(base);
                        float baseHue = ((Number) baseHueSaturation.getFirst()).floatValue();
                        // Saturations are clamped before use: base to 0..0.85, accent to
                        // 0.25..0.85.
                        float baseSaturation = MathUtils.coerceIn(((Number) baseHueSaturation.getSecond()).floatValue(), 0.0F, 0.85F);
                        float clampedAccentSaturation = MathUtils.coerceIn(accentSaturation, 0.25F, 0.85F);
                        // The first four light entries use the base hue with 0.2 to 0.26 of its
                        // saturation and lightness stepping from 0.94 down to 0.78; later entries
                        // use fixed saturations or literal colors.
                        PaletteSurfaces light = new PaletteSurfaces(ColorMath.hsl(baseHue, baseSaturation * 0.2F, 0.94F), ColorMath.hsl(baseHue, 0.22F * baseSaturation, 0.9F),
                                ColorMath.hsl(baseHue, 0.24F * baseSaturation, 0.84F), ColorMath.hsl(baseHue, 0.26F * baseSaturation, 0.78F),
                                ColorMath.hsl(baseHue, 0.25F, 0.12F), ColorMath.hsl(baseHue, 0.12F, 0.38F),
                                ColorMath.hsl(accentHue, 0.5F, 0.35F), -855638017, 335544320, -4959479, -1);
                        float darkSaturation = baseSaturation * 0.28F;
                        // Dark entries mirror this at lightness 0.07 to 0.21, with two of them
                        // sharing darkSaturation.
                        PaletteSurfaces dark = new PaletteSurfaces(ColorMath.hsl(baseHue, baseSaturation * 0.35F, 0.07F), ColorMath.hsl(baseHue, 0.3F * baseSaturation, 0.11F),
                                ColorMath.hsl(baseHue, darkSaturation, 0.16F), ColorMath.hsl(baseHue, darkSaturation, 0.21F),
                                ColorMath.hsl(baseHue, 0.2F, 0.95F), ColorMath.hsl(baseHue, 0.12F, 0.7F),
                                ColorMath.hsl(accentHue, 0.6F, 0.9F), -872415232, 352321535, -11410, -15724528);
                        // The oled set starts from dark through PaletteSurfaces.copy, given colors
                        // at lightness 0.06, 0.11, 0.16 and 0.68.
                        PaletteSurfaces oled = PaletteSurfaces.copy(dark, ColorMath.hsl(baseHue, darkSaturation, 0.06F), ColorMath.hsl(baseHue, darkSaturation, 0.11F),
                                ColorMath.hsl(baseHue, darkSaturation, 0.16F), ColorMath.hsl(baseHue, 0.12F, 0.68F), 0, 2000);
                        // Only the stored accent is forced opaque; the hue and saturation above
                        // came from the raw value, and lightAccent keeps whatever alpha it was
                        // given.
                        int opaqueAccent = accent | 0xff000000;
                        // The derived light accent keeps the accent hue at lightness 0.42 with
                        // saturation raised to at least 0.45, e.g. a clamped 0.3 becomes 0.45
                        // while 0.7 stays.
                        int derivedLightAccent = ColorMath.hsl(accentHue, clampedAccentSaturation < 0.45F ? 0.45F : clampedAccentSaturation, 0.42F);
                        Integer lightAccentColor = parseColor(jsonObject, "lightAccent", "lightAccent");
                        int lightAccent = lightAccentColor != null ? lightAccentColor.intValue() : derivedLightAccent;
                        // Each override map holds only the keys given under that theme, so a
                        // missing theme object leaves its derived set as computed.
                        PaletteSurfaces lightSurfaces = PaletteOverrides.apply(light, readColorMap(jsonObject, "light"));
                        PaletteSurfaces darkSurfaces = PaletteOverrides.apply(dark, readColorMap(jsonObject, "dark"));
                        PaletteSurfaces oledSurfaces = PaletteOverrides.apply(oled, readColorMap(jsonObject, "oled"));
                        return new DownloadRequest(name, opaqueAccent, lightAccent, lightSurfaces, darkSurfaces, oledSurfaces);
                    }
                }
                throw new PaletteException("The palette needs a name");
            }
        }
        throw new PaletteException("That file isn't a Clamshell palette");
    }

    /**
     * Returns the content of any JSON primitive, so the number 1 yields the text "1"; missing
     * keys, objects, arrays and JSON null give null.
     */
    public static String readString(JsonObject jsonObject, String str) {
        Object value = jsonObject.get(str);
        JsonPrimitive primitive;
        if (value instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) value;
        } else {
            primitive = null;
        }
        if (primitive == null) {
            return null;
        }
        JsonNull source = JsonNull.INSTANCE;
        return primitive instanceof JsonNull ? null : primitive.getContent();
    }

    /**
     * Only keys in PaletteSurfaces.surfaceKeys are read, so extra keys in the object are ignored;
     * absent keys are skipped, a bad value throws with the theme name, a dot and the key as its
     * label, and a non-object value gives an empty map.
     */
    public static Map readColorMap(JsonObject jsonObject, String str) throws PaletteException {
        Object value = jsonObject.get(str);
        JsonObject colors;
        if (value instanceof JsonObject) {
            colors = (JsonObject) value;
        } else {
            colors = null;
        }
        if (colors == null) {
            return MapsKt.emptyMap();
        }
        Iterable iterable = PaletteSurfaces.surfaceKeys;
        ArrayList arrayList = new ArrayList();
        for (String key : (Iterable<String>) iterable) {
            Integer color = parseColor(colors, key, str + "." + key);
            Pair entry = null;
            if (color != null) {
                entry = new Pair(key, Integer.valueOf(color.intValue()));
            }
            if (entry != null) {
                arrayList.add(entry);
            }
        }
        return MapUtils.toMap(arrayList);
    }

    /**
     * Writes all eleven surface colors under fixed keys; the LinkedHashMaps keep this insertion
     * order in the JSON output, and each color goes through formatColor.
     */
    public static JsonObject toPaletteMap(PaletteSurfaces l) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Pair[] entries = new Pair[]{new Pair("background", Integer.valueOf(l.background)), new Pair("surface", Integer.valueOf(l.surface)), new Pair("surfaceRaised", Integer.valueOf(l.surfaceRaised)), new Pair("surfaceHigh", Integer.valueOf(l.surfaceHigh)), new Pair("onBackground", Integer.valueOf(l.onBackground)), new Pair("onSurfaceMuted", Integer.valueOf(l.onSurfaceMuted)), new Pair("focusRingOuter", Integer.valueOf(l.focusRingOuter)), new Pair("focusRingInner", Integer.valueOf(l.focusRingInner)), new Pair("rim", Integer.valueOf(l.rim)), new Pair("spark", Integer.valueOf(l.spark)), new Pair("onSpark", Integer.valueOf(l.onSpark))};
        LinkedHashMap surfaceColors = new LinkedHashMap(MapUtils.mapCapacity(11));
        MapUtils.putAll(surfaceColors, entries);
        for (Map.Entry entry : (Set<Map.Entry>) surfaceColors.entrySet()) {
            linkedHashMap.put((String) entry.getKey(), JsonFactory.primitive(formatColor(((Number) entry.getValue()).intValue())));
        }
        return new JsonObject(linkedHashMap);
    }

    /**
     * Writes schema as the number 1, then the name, accent, lightAccent and the full light, dark
     * and oled maps; no base key is written, so a reparse derives from the accent before the
     * written maps override surfaces whose keys appear in surfaceKeys.
     */
    public static String encodePalette(DownloadRequest t) {
        KSerializer serializer = JsonObject.Companion.serializer();
        Map map = new LinkedHashMap();
        JsonNull source = JsonNull.INSTANCE;
        map.put("schema", JsonElementKt.JsonPrimitive(Integer.valueOf(1)));
        map.put("name", JsonFactory.primitive(t.name));
        map.put("accent", JsonFactory.primitive(formatColor(t.accent)));
        map.put("lightAccent", JsonFactory.primitive(formatColor(t.lightAccent)));
        map.put("light", toPaletteMap(t.light));
        map.put("dark", toPaletteMap(t.dark));
        map.put("oled", toPaletteMap(t.oled));
        return json.encodeToString(serializer, new JsonObject(map));
    }
}
