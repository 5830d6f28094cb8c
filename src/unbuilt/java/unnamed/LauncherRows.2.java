package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

// The rest of LauncherRows: the provider's row builders, built with the provider's row types.
public final class LauncherRows {
    public static String[] getGridColumns() {
        return GRID_COLUMNS;
    }

    /**
     * COMMON followed by grid_columns and grid_rows. settingsRow ends with the grid's column count
     * and then its row count, matching this tail.
     */
    public static final String[] GRID_COLUMNS = (String[]) CollectionOps.plus(ColumnContract.COMMON, ListUtils.listOf(new String[]{"grid_columns", "grid_rows"})).toArray(new String[0]);

    public static String[] getExtraColumns() {
        return EXTRA_COLUMNS;
    }

    public static final String[] EXTRA_COLUMNS = (String[]) ColumnContract.ALL_ROWS.toArray(new String[0]);

    // limit clamp default 200, 1..500
    public static LimitOffset parseLimitOffset(String rawLimit, String rawOffset) {
        Integer it;
        int limit = 200;
        if (rawLimit != null && (it = TextChecks.toIntOrNull(TextOps.trim(rawLimit).toString())) != null) {
            // Out-of-range numbers are clamped rather than rejected: "0" gives 1 and "9999" gives
            // 500. Non-numeric text keeps the default 200.
            limit = RangeUtils.coerceIn(it, 1, 500);
        }

        // A negative offset becomes 0. An absent or non-numeric offset also stays 0, so "-5" gives
        // 0.
        int offset = 0;
        if (rawOffset != null) {
            String it2 = TextOps.trim(rawOffset).toString();
            if (it2 != null) {
                Integer it3 = TextChecks.toIntOrNull(it2);
                if (it3 != null) {
                    offset = Math.max(it3, 0);
                }
            }
        }

        return new LimitOffset(limit, offset);
    }

    /**
     * Values follow GAME_COLUMNS, with favorite stored as 1 or 0. A cover URI is emitted only when
     * pickCoverPath finds an absolute path. The URI carries only the id and quality, not the path.
     */
    public static Object[] baseGameValues(GameEntry game, String systemName) {
        return new Object[]{game.id, game.systemId, systemName, game.title, game.sortTitle, game.lastPlayedAt, game.playCount, game.favorite ? 1 : 0, game.paletteColor, pickCoverPath(game, "thumb") != null ? buildCoverUri(game.id, "thumb") : null, pickCoverPath(game, "backdrop") != null ? buildCoverUri(game.id, "backdrop") : null};
    }

    /**
     * The 11 base values plus rating and releaseYear, in DETAIL_COLUMNS order.
     */
    public static Object[] gameRow(GameEntry game, String systemName) {
        ArrayList list = new ArrayList(3);
        Object[] base = baseGameValues(game, systemName);
        list.ensureCapacity(list.size() + 11);
        Collections.addAll(list, base);
        list.add(game.rating);
        list.add(game.releaseYear);
        return list.toArray(new Object[0]);
    }

    // one row per home slot: an app, a game or a folder
    public static final ArrayList slotRows(Map games, Map folders, String area, List slots) {
        // Rows come out in this comparator's order, not the order of the input list.
        Iterable sorted = CollectionOps.sortedWith(slots, new KeyComparator((byte) 9));
        ArrayList rows = new ArrayList<>();
        for (HomeSlot slot : (Iterable<HomeSlot>) sorted) {
            int position = slot.slot;
            Object[] row = null;
            // A package name takes precedence over gameId and folderId. A slot with none of the
            // three set produces no row.
            if (slot.packageName != null) {
                row = new Object[]{area, position, slot.packageName, null, null, null, null, null, null, null};
            } else if (slot.gameId != null) {
                Long gameId = slot.gameId;
                // A game missing from the map still yields a row with its gameId, but title,
                // system, cover and palette are null.
                GameEntry game = (GameEntry) games.get(gameId);
                String title = game != null ? game.title : null;
                String systemId = game != null ? game.systemId : null;
                String coverUri = game != null ? pickCoverPath(game, "thumb") != null ? buildCoverUri(game.id, "thumb") : null : null;
                Object palette = game != null ? game.paletteColor : null;
                row = new Object[]{area, position, null, gameId, null, null, title, systemId, coverUri, palette};
            } else if (slot.folderId != null) {
                Long folderId = slot.folderId;
                FolderEntry folder = (FolderEntry) folders.get(folderId);
                Object folderName = folder != null ? folder.name : null;
                row = new Object[]{area, position, null, null, folderId, folderName, null, null, null, null};
            }
            if (row != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * Booleans become 1 or 0 and enums their name(). The dock value is 1 only when dockSlots is
     * exactly 4, so any other count gives 0.
     */
    public static Object[] settingsRow(MobileLauncherPrefs data) {
        String gridSize = data.launcherGrid.name();
        String iconSize = data.drawerIconSize.name();
        Integer bl = data.showAppLabels ? 1 : 0;
        Integer bl2 = data.showSearchBar ? 1 : 0;
        Integer bl3 = data.showGlanceWidget ? 1 : 0;
        Integer bl4 = data.showPageIndicators ? 1 : 0;
        Integer bl5 = data.showDock ? 1 : 0;
        Integer bl6 = data.showDockLabels ? 1 : 0;
        Integer bl7 = data.dockSlots == 4 ? 1 : 0;
        Integer bl8 = data.showDrawerTabs ? 1 : 0;
        String drawerSort = data.drawerSort.name();
        Integer bl9 = data.showAlphaScrubber ? 1 : 0;
        String drawerIconShape = data.drawerIconShape.name();
        Integer bl10 = data.blurWhenOpen ? 1 : 0;
        Integer bl11 = data.allowSwipeDownForNotifications ? 1 : 0;
        Integer bl12 = data.doubleTapToSleep ? 1 : 0;
        Integer bl13 = data.swipeUpForDrawer ? 1 : 0;
        int columns = (int) data.launcherGrid.columns;
        Integer value = (int) data.launcherGrid.rows;

        return new Object[]{gridSize, iconSize, bl, bl2, bl3, bl4, bl5, bl6, bl7, bl8, drawerSort, bl9, drawerIconShape, bl10, bl11, bl12, bl13, columns, value};
    }

    public static java.util.List themeRows(String lightName, Appearance cs, boolean oled, float uiScale, boolean reduceMotion) {
        // Always two rows, light first and then dark. Only the dark scheme is built with the oled
        // flag, though both rows report it in their oled column.
        return ListUtils.listOf(new Object[][]{themeRow(lightName, cs, oled, uiScale, reduceMotion, "light", ThemeRegistry.buildScheme(lightName, false, false)), themeRow(lightName, cs, oled, uiScale, reduceMotion, "dark", ThemeRegistry.buildScheme(lightName, true, oled))});
    }

    public static Object[] themeRow(String lightName, Appearance cs, boolean oled, float uiScale, boolean reduceMotion, String variant, ThemePalette v) {
        // on_accent is computed from accent by pickContrastColor, not read from the palette.
        return new Object[]{variant, lightName, v.name, cs.name(), oled ? 1 : 0, uiScale, reduceMotion ? 1 : 0, ColorFormat.toHex(v.background), ColorFormat.toHex(v.surface), ColorFormat.toHex(v.surfaceRaised), ColorFormat.toHex(v.surfaceHigh), ColorFormat.toHex(v.accent), ColorFormat.toHex(GeneralUtils.pickContrastColor(v.accent)), ColorFormat.toHex(v.onBackground), ColorFormat.toHex(v.onSurfaceMuted), ColorFormat.toHex(v.focusRingOuter), ColorFormat.toHex(v.focusRingInner), ColorFormat.toHex(v.rim), ColorFormat.toHex(v.spark), ColorFormat.toHex(v.onSpark)};
    }

    /**
     * Fallback order: thumb is thumbPath then coverPath. Backdrop is backdropPath, then
     * secondaryArtPath, then coverPath. Full prefers coverPath over thumbPath. Any other quality
     * gives null. A blank result, or one not starting with "/", also gives null.
     */
    public static String pickCoverPath(GameEntry game, String quality) {
        String it;
        String str = null;
        switch (quality) {
            case "thumb":
                str = game.thumbPath;
                if (str == null) {
                    str = game.coverPath;
                }
                break;
            case "backdrop":
                it = game.backdropPath;
                if (it == null) {
                    it = game.secondaryArtPath;
                }
                if (it == null) {
                    it = game.coverPath;
                }
                str = it;
                break;
            case "full":
                str = game.thumbPath;
                it = game.coverPath;
                if (it != null) {
                    str = it;
                }
                break;
            default:
                str = null;
                break;
        }

        it = str;
        String it2 = (it != null && !TextOps.isBlank(it)) ? it : null;
        if (it2 != null && TextChecks.startsWith(it2, "/", false)) {
            return it2;
        }

        return null;
    }

    // returns (id, quality) for content://.../covers/{id}/{quality}, or null if malformed
    public static CoverRequest parseCoverUri(List segments) {
        // Anything other than exactly three segments is rejected. The id must pass
        // parsePositiveLong and the kind must be in COVER_KINDS.
        if (segments.size() == 3 && LangUtils.areEqual(segments.get(0), "covers")) {
            Long id = parsePositiveLong((String) segments.get(1));
            if (id != null) {
                long longValue = id;
                String kind = (String) segments.get(2);
                String kindStr = ColumnContract.COVER_KINDS.contains(kind) ? kind : null;
                if (kindStr != null) {
                    return new CoverRequest(longValue, kindStr);
                }
            }
        }
        return null;
    }
}
