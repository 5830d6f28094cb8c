/*
 * Static catalog of artwork sources. The static block builds an ordered list of six source ids, a
 * map from each id to the set of art kinds it can supply, the set of kind keys held in infoKeys,
 * and the set of ids that supply game info. describeSource and displayName turn an id into
 * user-facing text. supportsType answers whether a source offers a given kind key or the special
 * "info" value, reading the map and metadata set built when the class loads.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public abstract class ArtSourceCatalog {
    public static final List sourceIds;
    public static final Set infoKeys;
    public static final Map sourceTypes;
    public static final Set metadataSources;
    /** sourceIds under the name the detail screen reads it by (GameDetailContent; an unused read). */
    public static List sources;

    static {
        // The six ids in this order are the same six that get entries in sourceTypes below.
        sourceIds = ListUtils.listOf(new String[]{"cocoon", "esde", "steamgriddb", "screenscraper", "libretro", "igdb"});
        sources = sourceIds;

        // One slot per source id, filled in the same order as sourceIds.
        Pair[] pairs = new Pair[6];
        // These three keys, for the title, icon and video kinds, become the contents of infoKeys.
        String[] keys = new String[3];
        ArtKind title = ArtKind.TITLE;
        keys[0] = title.key();
        ArtKind icon = ArtKind.ICON;
        keys[1] = icon.key();
        ArtKind video = ArtKind.VIDEO;
        keys[2] = video.key();

        infoKeys = SetsKt.setOf(keys);
        ArtKind cover = ArtKind.COVER;
        ArtKind screenshot = ArtKind.SCREENSHOT;
        ArtKind hero = ArtKind.HERO;
        ArtKind logo = ArtKind.LOGO;
        // cocoon and esde share this one set object: cover, screenshot, title, hero and logo.
        Set localKinds = SetsKt.setOf(new ArtKind[]{cover, screenshot, title, hero, logo});
        Pair cocoonPair = new Pair("cocoon", localKinds);
        pairs[0] = cocoonPair;
        pairs[1] = new Pair("esde", localKinds);
        Set steamGridKinds = SetsKt.setOf(new ArtKind[]{cover, hero, logo, icon});
        Pair steamGridPair = new Pair("steamgriddb", steamGridKinds);
        pairs[2] = steamGridPair;
        Set screenScraperKinds = SetsKt.setOf(new ArtKind[]{cover, screenshot, title, hero, logo, video});
        Pair screenScraperPair = new Pair("screenscraper", screenScraperKinds);
        pairs[3] = screenScraperPair;
        Set libretroKinds = SetsKt.setOf(new ArtKind[]{cover, screenshot, title});
        Pair libretroPair = new Pair("libretro", libretroKinds);
        pairs[4] = libretroPair;
        Set igdbKinds = SetsKt.setOf(new ArtKind[]{cover, screenshot});
        Pair igdbPair = new Pair("igdb", igdbKinds);
        pairs[5] = igdbPair;

        sourceTypes = MapsKt.mapOf(pairs);
        // Only these two ids answer true for "info" in supportsType.
        metadataSources = SetsKt.setOf(new String[]{"screenscraper", "igdb"});
    }

    /**
     * Any id not listed, including "saved", gives an empty string, whereas displayName falls back
     * to the id itself. A null id throws NullPointerException at the switch.
     */
    public static String describeSource(String sourceId) {
        switch (sourceId) {
            case "steamgriddb":
                return "Box art, backdrops, logos and icons";
            case "cocoon":
            case "esde":
                return "Art already on this device";
            case "igdb":
                return "Descriptions, genres and ratings";
            case "libretro":
                return "Box art, screenshots and title screens";
            case "screenscraper":
                return "Box art, screenshots, video and game info";
            default:
                return "";
        }
    }

    /**
     * "saved" has a label here although it is not in sourceIds, and an unknown id comes back
     * unchanged, e.g. "foo" gives "foo".
     */
    public static String displayName(String sourceId) {
        sourceId.getClass();
        switch (sourceId) {
            case "steamgriddb":
                return "SteamGridDB";
            case "cocoon":
                return "Cocoon";
            case "esde":
                return "ES-DE";
            case "igdb":
                return "IGDB";
            case "saved":
                return "Your data folder";
            case "libretro":
                return "Libretro thumbnails";
            case "screenscraper":
                return "ScreenScraper";
            default:
                break;
        }
        return sourceId;
    }

    /**
     * For example, ("igdb", "info") is true through metadataSources, while ("libretro", the hero
     * kind's key) is false because libretro's set holds only cover, screenshot and title.
     */
    public static boolean supportsType(String sourceId, String value) {
        sourceId.getClass();
        value.getClass();
        // "info" is checked before kind lookup, because it is not a ArtKind key.
        if (value.equals("info")) {
            return metadataSources.contains(sourceId);
        }
        ArtKind kind = ArtKind.fromKey(value);
        // An unknown kind key returns false. A source with no entry supports no kind.
        if (kind != null) {
            Map types = sourceTypes;
            Set found = (Set) types.get(sourceId);
            Set kinds;
            kinds = found == null ? SetsKt.emptySet() : found;
            return kinds.contains(kind);
        }
        return false;
    }
}
