package unnamed;

import java.util.Map;

public abstract class LibraryColorPalette {
    public static final Map statusColors;

    static {
        // the array length must equal the number of pairs filled in below, 13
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
        // ANDROID_GAMES reuses the FINISHED color rather than having its own value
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

    public static long resolveNamedColor(String colorKey, Composer2 composer) {
        colorKey.getClass();
        return PlatformPalette.getPlatformColorWithContext(colorKey, composer);
    }

    /*
     * Added from the library screens' calls, which the first commit has under these names: the
     * platform colour table (read for the class's initialisation), a platform's colour as a
     * composable reads it (PlatformPalette.resolvePlatformColor: a provided colour wins), and a
     * folder's colour. folderColors follows resolveColor's order for a folder (its own colour,
     * then its platform's, then its category's), without resolveColor's ConfigLocal.color step,
     * which is not built.
     */
    public static final Map PlatformColors = PlatformPalette.platformColors;
    public static final Map colors = PlatformPalette.platformColors;

    public static long platformColor(String platform, Composer composer) {
        return PlatformPalette.resolvePlatformColor(platform, (LocalReader) composer);
    }

    public static long colorForId(String platform, UiComposer composer) {
        return PlatformPalette.resolvePlatformColor(platform, (LocalReader) (Composer) composer);
    }

    public static long folderColors(FolderNode folder, Composer composer) {
        AppInfo info = (AppInfo) (Object) folder;
        if (info.color != null) {
            return Coroutines.fromArgbInt(info.color.intValue());
        }
        String subtitle = GameListRows.subtitleOf(info);
        if (subtitle != null) {
            return PlatformPalette.getPlatformColor(subtitle);
        }
        Long modeColor = (Long) statusColors.get(info.category);
        return Coroutines.fromArgb(modeColor == null ? 4285297536L : modeColor.longValue());
    }
}
