/*
 * Turns launcher data into positional rows. Each column-name array fixes an order, and a matching
 * builder fills an Object array in that same order, with booleans as 1 or 0 and colors as hex
 * strings. Query helpers parse limit, offset and id parameters with clamping and defaults. Cover
 * images are addressed by a content URI carrying the game id and a quality; buildCoverUri writes
 * it and parseCoverUri reads it back. A row only carries a cover URI when pickCoverPath finds an
 * absolute file path for that quality.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class LauncherRows {

    public static final LauncherRows INSTANCE = new LauncherRows();

    // columns of a game row
    public static final String[] GAME_COLUMNS = {"game_id", "system_id", "system_name", "title", "sort_title", "last_played_at", "play_count", "favorite", "palette_color", "cover_uri", "backdrop_uri"};

    public static String[] getDetailColumns() {
        return DETAIL_COLUMNS;
    }

    /**
     * Game columns followed by rating and release_year, which is the thirteen-value order that
     * gameRow produces.
     */
    public static final String[] DETAIL_COLUMNS = (String[]) ArraysKt.plus(GAME_COLUMNS, new String[]{"rating", "release_year"});

    public static String[] getFolderColumns() {
        return FOLDER_COLUMNS;
    }

    /**
     * Ten columns, in the order of every array slotRows builds; columns that do not apply to a
     * slot's kind are null in its row.
     */
    public static final String[] FOLDER_COLUMNS = {"area", "slot", "package_name", "game_id", "folder_id", "folder_name", "title", "system_id", "cover_uri", "palette_color"};

    public static String[] getThemeColumns() {
        return THEME_COLUMNS;
    }

    /**
     * Twenty columns in the order themeRow fills them; on_accent is derived from the accent color
     * rather than read from the theme.
     */
    public static final String[] THEME_COLUMNS = {"variant", "theme_id", "theme_name", "appearance", "oled", "ui_scale", "reduced_motion", "background", "surface", "surface_raised", "surface_high", "accent", "on_accent", "on_background", "on_surface_muted", "focus_ring_outer", "focus_ring_inner", "rim", "spark", "on_spark"};

    /**
     * Trims, parses as an int and clamps to 1..100; null or unparsable input gives 20. For example
     * " 250 " gives 100, "0" gives 1 and "ten" gives 20.
     */
    public static int parseLimit(String raw) {
        if (raw != null) {
            String it = StringUtils.trim(raw).toString();
            if (it != null) {
                Integer it2 = StringPredicatesKt.toIntOrNull(it);
                if (it2 != null) {
                    return kotlin.ranges.RangesKt.coerceIn(it2.intValue(), 1, 100);
                }
            }
        }

        return 20;
    }

    /**
     * Accepts only 1 to 18 ASCII digits after trimming, so signs and any other characters give
     * null. Long.parseLong cannot overflow here because the largest 18-digit value is below
     * Long.MAX_VALUE. Zero also gives null. For example "0042" gives 42, while a 19-digit string
     * gives null even if it would fit in a long. raw is trimmed without a null check.
     */
    public static Long parsePositiveLong(String raw) {
        String trimmed = StringUtils.trim(raw).toString();
        if (trimmed.length() != 0 && trimmed.length() <= 18) {
            for (int i = 0; i < trimmed.length(); i++) {
                // ':' is the character right after '9', so this test rejects anything outside
                // '0'..'9'.
                if (trimmed.charAt(i) < '0' || trimmed.charAt(i) >= ':')
                    return null;
            }

            long parsed = Long.parseLong(trimmed);
            return (parsed > 0L) ? Long.valueOf(parsed) : null;
        }

        return null;
    }

    /**
     * Longs and Integers pass through when above zero, and Strings go through parsePositiveLong.
     * Any other type, and any value of zero or below, gives null.
     */
    public static Long toPositiveLong(Object value) {
        long l;
        if (value instanceof Long) {
            l = ((Number) value).longValue();
            Long value2 = l;
            return (value2.longValue() <= 0L) ? null : value2;
        } else if (value instanceof Integer) {
            l = ((Number) value).intValue();
            Long value3 = l;
            return (value3.longValue() <= 0L) ? null : value3;
        } else if (value instanceof String) {
            return parsePositiveLong((String) value);
        }

        return null;
    }

    /**
     * Row of id, value as 1 or 0, and overlay as 1 or 0, or null when no overlay is given.
     */
    public static Object[] boolRow(String id, boolean value, Boolean overlay) {
        Integer value3 = (overlay != null) ? Integer.valueOf(overlay ? 1 : 0) : null;
        return new Object[]{(Object) id, value ? 1 : 0, value3};
    }

    /**
     * The path part is covers/{id}/{quality}, the three segments parseCoverUri expects.
     */
    public static String buildCoverUri(long id, String quality) {
        return "content://com.zenvevio.launcher.library/covers/" + id + "/" + quality;
    }

    public static String[] getGridColumns() {
        return GRID_COLUMNS;
    }

    /**
     * ColumnContract.COMMON followed by grid_columns and grid_rows.
     */
    public static final String[] GRID_COLUMNS = (String[]) CollectionsKt.plus(ColumnContract.COMMON, ListUtils.listOf(new String[]{"grid_columns", "grid_rows"})).toArray(new String[0]);

    public static String[] getExtraColumns() {
        return EXTRA_COLUMNS;
    }

    public static final String[] EXTRA_COLUMNS = (String[]) ColumnContract.ALL_ROWS.toArray(new String[0]);

    // limit clamp default 200, 1..500
    public static LimitOffset parseLimitOffset(String rawLimit, String rawOffset) {
        Integer it;
        int limit = 200;
        if (rawLimit != null && (it = StringPredicatesKt.toIntOrNull(StringUtils.trim(rawLimit).toString())) != null) {
            limit = RangesKt.coerceIn(it.intValue(), 1, 500);
        }

        // Offset defaults to 0, and negatives clamp to 0 with no upper bound. For example a limit
        // of "1000" with an offset of "-5" yields (500, 0), and a null limit yields 200.
        int offset = 0;
        if (rawOffset != null) {
            String it2 = StringUtils.trim(rawOffset).toString();
            if (it2 != null) {
                Integer it3 = StringPredicatesKt.toIntOrNull(it2);
                if (it3 != null) {
                    offset = Math.max(it3, 0);
                }
            }
        }

        return new LimitOffset(limit, offset);
    }

    /**
     * Values in GAME_COLUMNS order. The two image columns hold a URI keyed by game id instead of
     * the file path. Each is null when pickCoverPath finds no absolute path for that quality.
     */
    public static Object[] baseGameValues(GameEntity game, String systemName) {
        return new Object[]{game.getId(), game.getSystemId(), systemName, game.getTitle(), game.getSortTitle(), game.getLastPlayedAt(), game.getPlayCount(), game.getFavorite() ? 1 : 0, game.getPaletteColor(), pickCoverPath(game, "thumb") != null ? buildCoverUri(game.getId(), "thumb") : null, pickCoverPath(game, "backdrop") != null ? buildCoverUri(game.getId(), "backdrop") : null};
    }

    /**
     * Appends rating and release year to the eleven base values, which matches the DETAIL_COLUMNS
     * order.
     */
    public static Object[] gameRow(GameEntity game, String systemName) {
        ArrayList list = new ArrayList(3);
        Object[] base = baseGameValues(game, systemName);
        list.ensureCapacity(list.size() + 11);
        Collections.addAll(list, base);
        list.add(game.getRating());
        list.add(game.getReleaseYear());
        return list.toArray(new Object[0]);
    }

    /**
     * Enum settings are written by name and flags as 1 or 0; the grid's columns and rows come last
     * as ints.
     */
    public static Object[] settingsRow(MobileLauncherPrefs data) {
        String gridSize = data.grid.name();
        String iconSize = data.iconSize.name();
        Integer bl = data.iconLabels ? 1 : 0;
        Integer bl2 = data.searchBar ? 1 : 0;
        Integer bl3 = data.atAGlance ? 1 : 0;
        Integer bl4 = data.pageDots ? 1 : 0;
        Integer bl5 = data.dock ? 1 : 0;
        Integer bl6 = data.dockLabels ? 1 : 0;
        // Becomes 1 only for exactly four dock slots and 0 for any other count.
        Integer bl7 = data.dockSlots == 4 ? 1 : 0;
        Integer bl8 = data.drawerTabs ? 1 : 0;
        String drawerSort = data.drawerSort.name();
        Integer bl9 = data.drawerScrubber ? 1 : 0;
        String drawerIconShape = data.iconShape.name();
        Integer bl10 = data.drawerBlur ? 1 : 0;
        Integer bl11 = data.swipeDownNotifications ? 1 : 0;
        Integer bl12 = data.doubleTapSleep ? 1 : 0;
        Integer bl13 = data.swipeUpDrawer ? 1 : 0;
        int columns = (int) data.grid.columns;
        Integer value = (int) data.grid.rows;

        return new Object[]{gridSize, iconSize, bl, bl2, bl3, bl4, bl5, bl6, bl7, bl8, drawerSort, bl9, drawerIconShape, bl10, bl11, bl12, bl13, columns, value};
    }

    /**
     * Two rows for the same theme name, light first and then dark. The light scheme is built with
     * both flags false, and the dark one with true and the oled setting. Both rows report the same
     * oled, scale and motion values.
     */
    public static java.util.List themeRows(String lightName, ColorScheme4 cs, boolean oled, float uiScale, boolean reduceMotion) {
        return ListUtils.listOf(new Object[][]{themeRow(lightName, cs, oled, uiScale, reduceMotion, "light", ThemeRegistry.buildScheme(lightName, false, false)), themeRow(lightName, cs, oled, uiScale, reduceMotion, "dark", ThemeRegistry.buildScheme(lightName, true, oled))});
    }

    /**
     * on_accent is computed from the accent color by GeneralUtils.pickContrastColor. Every other
     * color comes from v, and appearance is the name of cs.
     */
    public static Object[] themeRow(String lightName, ColorScheme4 cs, boolean oled, float uiScale, boolean reduceMotion, String variant, ClamshellTheme v) {
        return new Object[]{variant, lightName, v.name, cs.name(), oled ? 1 : 0, uiScale, reduceMotion ? 1 : 0, ColorUtils.toHex(v.background), ColorUtils.toHex(v.surface), ColorUtils.toHex(v.surfaceRaised), ColorUtils.toHex(v.surfaceHigh), ColorUtils.toHex(v.accent), ColorUtils.toHex(GeneralUtils.pickContrastColor(v.accent)), ColorUtils.toHex(v.onBackground), ColorUtils.toHex(v.onSurfaceMuted), ColorUtils.toHex(v.focusRingOuter), ColorUtils.toHex(v.focusRingInner), ColorUtils.toHex(v.rim), ColorUtils.toHex(v.spark), ColorUtils.toHex(v.onSpark)};
    }

    /**
     * Chooses a path by fallback chain. thumb tries the thumbnail, then the cover; backdrop tries
     * hero, then screenshot, then cover; full prefers the cover and falls back to the thumbnail.
     * Any other quality gives null.
     */
    public static String pickCoverPath(GameEntity game, String quality) {
        String it;
        String str = null;
        switch (quality) {
            case "thumb":
                str = game.getCoverThumbPath();
                if (str == null) {
                    str = game.getCoverPath();
                }
                break;
            case "backdrop":
                it = game.getHeroPath();
                if (it == null) {
                    it = game.getScreenshotPath();
                }
                if (it == null) {
                    it = game.getCoverPath();
                }
                str = it;
                break;
            case "full":
                str = game.getCoverThumbPath();
                it = game.getCoverPath();
                if (it != null) {
                    str = it;
                }
                break;
            default:
                str = null;
                break;
        }

        it = str;
        // The chain stops at the first non-null path, and that path counts only if it is non-blank
        // and starts with '/'. So a blank thumbnail, or a relative path such as covers/a.png,
        // gives null even when a later fallback would have been absolute.
        String it2 = (it != null && !StringsKt.isBlank(it)) ? it : null;
        if (it2 != null && StringsKt.startsWith(it2, "/", false)) {
            return it2;
        }

        return null;
    }

    // returns (id, quality) for content://.../covers/{id}/{quality}, or null if malformed
    public static CoverRequest parseCoverUri(List segments) {
        // segments are the URI path segments. The id goes through parsePositiveLong, so ["covers",
        // "0", "thumb"] or a signed id gives null. The quality must also be listed in
        // ColumnContract.COVER_KINDS.
        if (segments.size() == 3 && Objects2.areEqual(segments.get(0), "covers")) {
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

    // one row per home slot: an app, a game or a folder
    public static final ArrayList slotRows(Map games, Map folders, String area, List slots) {
        // Rows come out in slot position order, not the order of the input list.
        Iterable sorted = CollectionsKt.sortedWith(slots, (Comparator<HomeEntryEntity>) (a, b) -> Integer.compare(a.position, b.position));
        ArrayList rows = new ArrayList<>();
        for (HomeEntryEntity slot : (Iterable<HomeEntryEntity>) sorted) {
            int position = slot.position;
            Object[] row = null;
            // A package name wins over gameId and folderId. A slot with none of the three produces
            // no row.
            if (slot.packageName != null) {
                row = new Object[]{area, position, slot.packageName, null, null, null, null, null, null, null};
            } else if (slot.gameId != null) {
                Long gameId = slot.gameId;
                // A game missing from the map still yields a row with its id, leaving title,
                // system, cover and palette null.
                GameEntity game = (GameEntity) games.get(gameId);
                String title = game != null ? game.getTitle() : null;
                String systemId = game != null ? game.getSystemId() : null;
                String coverUri = game != null ? pickCoverPath(game, "thumb") != null ? buildCoverUri(game.getId(), "thumb") : null : null;
                Object palette = game != null ? game.getPaletteColor() : null;
                row = new Object[]{area, position, null, gameId, null, null, title, systemId, coverUri, palette};
            } else if (slot.folderId != null) {
                Long folderId = slot.folderId;
                // A folder missing from the map likewise keeps folderId, with a null name.
                FolderEntity folder = (FolderEntity) folders.get(folderId);
                Object folderName = folder != null ? folder.folderName : null;
                row = new Object[]{area, position, null, null, folderId, folderName, null, null, null, null};
            }
            if (row != null) {
                rows.add(row);
            }
        }
        return rows;
    }
}
