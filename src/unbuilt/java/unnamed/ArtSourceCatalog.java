package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * These are static tables of art sources. The id strings must match the ones in the switches
 * below.
 */
public abstract class ArtSourceCatalog {
    public static final List sourceIds;
    public static final Set infoKeys;
    public static final Map sourceTypes;
    public static final Set metadataSources;

    static {
        sourceIds = ListUtils.listOf(new String[]{"cocoon", "esde", "steamgriddb", "screenscraper", "libretro", "igdb"});

        DirectionRect[] pairs = new DirectionRect[6];
        String[] keys = new String[3];
        SourceKind title = SourceKind.TITLE;
        keys[0] = title.getKey();
        SourceKind icon = SourceKind.ICON;
        keys[1] = icon.getKey();
        SourceKind video = SourceKind.VIDEO;
        keys[2] = video.getKey();

        // infoKeys holds the keys of the title, icon and video kinds.
        infoKeys = ListBuilder.toSet(keys);
        SourceKind cover = SourceKind.COVER;
        SourceKind screenshot = SourceKind.SCREENSHOT;
        SourceKind hero = SourceKind.HERO;
        SourceKind logo = SourceKind.LOGO;
        // cocoon and esde share this one set instance.
        Set localKinds = ListBuilder.toSet(new SourceKind[]{cover, screenshot, title, hero, logo});
        DirectionRect cocoonPair = new DirectionRect("cocoon", localKinds);
        pairs[0] = cocoonPair;
        pairs[1] = new DirectionRect("esde", localKinds);
        Set steamGridKinds = ListBuilder.toSet(new SourceKind[]{cover, hero, logo, icon});
        DirectionRect steamGridPair = new DirectionRect("steamgriddb", steamGridKinds);
        pairs[2] = steamGridPair;
        Set screenScraperKinds = ListBuilder.toSet(new SourceKind[]{cover, screenshot, title, hero, logo, video});
        DirectionRect screenScraperPair = new DirectionRect("screenscraper", screenScraperKinds);
        pairs[3] = screenScraperPair;
        Set libretroKinds = ListBuilder.toSet(new SourceKind[]{cover, screenshot, title});
        DirectionRect libretroPair = new DirectionRect("libretro", libretroKinds);
        pairs[4] = libretroPair;
        Set igdbKinds = ListBuilder.toSet(new SourceKind[]{cover, screenshot});
        DirectionRect igdbPair = new DirectionRect("igdb", igdbKinds);
        pairs[5] = igdbPair;

        sourceTypes = MapUtils.pairsToMap(pairs);
        // Only screenscraper and igdb answer "info" queries.
        metadataSources = ListBuilder.toSet(new String[]{"screenscraper", "igdb"});
    }

    /**
     * An unknown id yields an empty string. "saved" has a display name but no description. A null
     * id throws on the switch.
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
        // An id with no display name is returned unchanged.
        return sourceId;
    }

    public static boolean supportsType(String sourceId, String value) {
        sourceId.getClass();
        value.getClass();
        // "info" is checked before kind lookup, because it is not a SourceKind key.
        if (value.equals("info")) {
            return metadataSources.contains(sourceId);
        }
        SourceKind.Companion.getClass();
        SourceKind kind = ListWrapper.fromKey(value);
        // An unknown kind key returns false. A source with no entry falls back to p91.k.
        if (kind != null) {
            Map types = sourceTypes;
            Set found = (Set) types.get(sourceId);
            Set kinds;
            kinds = found == null ? p91.k : found;
            return kinds.contains(kind);
        }
        return false;
    }
}
