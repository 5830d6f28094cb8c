/*
 * Maps library view modes to fixed colour values and works out the colour shown for an app: its
 * own colour, then one supplied through the composer, then its platform's, then its view mode's.
 * The map is built once in the static block and read only as resolveColor's last fallback; the
 * remaining methods hand off to PlatformPalette or to resolveColor.
 */
package unnamed;

import java.util.Map;
import unnamed.alias.AlphaUtils;

public abstract class LibraryColorPalette {
    public static final Map statusColors;

    static {
        // Thirteen pairs, one per listed ViewMode; ANDROID_GAMES reuses finishedColor, so it shows
        // the same colour as FINISHED.
        Pair2[] pairs = new Pair2[13];
        ViewMode continueMode = ViewMode.CONTINUE;
        Long continueColor = 4282100185L;
        pairs[0] = new Pair2(continueMode, continueColor);
        ViewMode favoritesMode = ViewMode.FAVORITES;
        Long favoritesColor = 4292917308L;
        pairs[1] = new Pair2(favoritesMode, favoritesColor);
        ViewMode neverPlayedMode = ViewMode.NEVER_PLAYED;
        Long neverPlayedColor = 4286416272L;
        pairs[2] = new Pair2(neverPlayedMode, neverPlayedColor);
        ViewMode wantToPlayMode = ViewMode.WANT_TO_PLAY;
        Long wantToPlayColor = 4283403465L;
        pairs[3] = new Pair2(wantToPlayMode, wantToPlayColor);
        ViewMode inProgressMode = ViewMode.IN_PROGRESS;
        Long inProgressColor = 4292446779L;
        pairs[4] = new Pair2(inProgressMode, inProgressColor);
        ViewMode finishedMode = ViewMode.FINISHED;
        Long finishedColor = 4283409243L;
        pairs[5] = new Pair2(finishedMode, finishedColor);
        ViewMode allGamesMode = ViewMode.ALL_GAMES;
        Long allGamesColor = 4287262673L;
        pairs[6] = new Pair2(allGamesMode, allGamesColor);
        ViewMode notificationsMode = ViewMode.NOTIFICATIONS;
        Long notificationsColor = 4281302930L;
        pairs[7] = new Pair2(notificationsMode, notificationsColor);
        ViewMode quickSettingsMode = ViewMode.QUICK_SETTINGS;
        Long quickSettingsColor = 4283131286L;
        pairs[8] = new Pair2(quickSettingsMode, quickSettingsColor);
        ViewMode androidGamesMode = ViewMode.ANDROID_GAMES;
        pairs[9] = new Pair2(androidGamesMode, finishedColor);
        ViewMode allAppsMode = ViewMode.ALL_APPS;
        Long allAppsColor = 4284312442L;
        pairs[10] = new Pair2(allAppsMode, allAppsColor);
        ViewMode genreMode = ViewMode.GENRE;
        Long genreColor = 4292303514L;
        pairs[11] = new Pair2(genreMode, genreColor);
        ViewMode regularMode = ViewMode.REGULAR;
        Long regularColor = 4285297536L;
        pairs[12] = new Pair2(regularMode, regularColor);
        statusColors = MapBuilders.mapOf(pairs);
    }

    /**
     * Needs a non-null app, since getClass throws on null, and a composer on which it opens and
     * closes exactly one group.
     */
    public static long resolveColor(PlatformInfo app, Composer2 composer) {
        app.getClass();
        Integer colorInt = app.color;
        AlphaUtils alpha = null;
        // An app's own colour is wrapped in AlphaUtils here, so when it is set the composer lookup
        // below is skipped.
        if(colorInt != null) {
            long color = ArgbColors.fromInt(colorInt.intValue());
            alpha = new AlphaUtils(color);
        }

        // Each branch opens a group under its own key and the single endGroup closes whichever was
        // opened, keeping start and end paired; only the no-own-colour branch reads
        // ConfigLocal.color, which may also yield null.
        if(alpha == null) {
            composer.startGroup(576985678);
            alpha = (AlphaUtils) composer.readLocal(ConfigLocal.color);
        }
        else {
            composer.startGroup(576984314);
        }

        composer.endGroup(false);
        if(alpha != null) {
            return alpha.value;
        }

        if(colorInt != null) {
            return ArgbColors.fromInt(colorInt.intValue());
        }

        // Reached only when neither the app nor the composer gave a colour; a non-null subtitle
        // picks that platform's colour.
        if(ItemCard.subtitleOf(app) != null) {
            String subtitle = ItemCard.subtitleOf(app);
            subtitle.getClass();
            return PlatformPalette.getPlatformColor(subtitle);
        }

        // Last fallback: the colour for the app's view mode, or 4285297536 when the mode has no
        // entry, the same value REGULAR maps to. An app with no colour, no provided colour, no
        // subtitle and mode FAVORITES gets ArgbColors.fromLong(4292917308).
        Map statusColors = LibraryColorPalette.statusColors;
        Long modeColor = (Long)statusColors.get(app.viewMode);
        return ArgbColors.fromLong((modeColor == null ? 4285297536L : modeColor.longValue()));
    }

    public static long resolveNamedColor(String colorKey, Composer2 composer) {
        // A null key throws at getClass before PlatformPalette is called.
        colorKey.getClass();
        return PlatformPalette.getPlatformColorWithContext(colorKey, composer);
    }

    /*
     * Added from the library screens' calls, which the first commit has under these names: the
     * platform colour table (read for the class's initialisation), a platform's colour as a
     * composable reads it (PlatformPalette.resolvePlatformColor: a provided colour wins), and a
     * folder's colour (resolveColor: its own colour, the provided one, its platform's, then its
     * category's).
     */
    public static final Map PlatformColors = PlatformPalette.platformColors;
    public static final Map colors = PlatformPalette.platformColors;

    public static long platformColor(String platform, Composer composer) {
        return PlatformPalette.resolvePlatformColor(platform, (LocalReader) composer);
    }

    /**
     * The composer is cast through Composer to LocalReader, so it must be both or a
     * ClassCastException is thrown.
     */
    public static long colorForId(String platform, UiComposer composer) {
        return PlatformPalette.resolvePlatformColor(platform, (LocalReader) (Composer) composer);
    }

    public static long folderColors(FolderNode folder, Composer composer) {
        // The folder must really be a PlatformInfo and the composer a Composer2; the cast through
        // Object only satisfies the compiler and fails at run time otherwise.
        return resolveColor((PlatformInfo) (Object) folder, (Composer2) composer);
    }
}
