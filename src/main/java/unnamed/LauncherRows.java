package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Builds Object[] rows whose value order must match the column arrays below. Reordering a column
 * array without its row builder shifts every later field into the wrong column.
 */
public final class LauncherRows {

    public static final LauncherRows INSTANCE = new LauncherRows();

    // columns of a game row
    public static final String[] GAME_COLUMNS = {"game_id", "system_id", "system_name", "title", "sort_title", "last_played_at", "play_count", "favorite", "palette_color", "cover_uri", "backdrop_uri"};

    public static String[] getDetailColumns() {
        return DETAIL_COLUMNS;
    }

    /**
     * GAME_COLUMNS followed by rating and release_year, 13 columns in all. gameRow appends exactly
     * these two values in this order.
     */
    public static final String[] DETAIL_COLUMNS = (String[]) ArraysKt.plus(GAME_COLUMNS, new String[]{"rating", "release_year"});

    public static String[] getFolderColumns() {
        return FOLDER_COLUMNS;
    }

    /**
     * Ten columns. Every row built in slotRows has exactly ten values, in this order.
     */
    public static final String[] FOLDER_COLUMNS = {"area", "slot", "package_name", "game_id", "folder_id", "folder_name", "title", "system_id", "cover_uri", "palette_color"};

    public static String[] getThemeColumns() {
        return THEME_COLUMNS;
    }

    /**
     * Twenty columns, matched value for value by themeRow.
     */
    public static final String[] THEME_COLUMNS = {"variant", "theme_id", "theme_name", "appearance", "oled", "ui_scale", "reduced_motion", "background", "surface", "surface_raised", "surface_high", "accent", "on_accent", "on_background", "on_surface_muted", "focus_ring_outer", "focus_ring_inner", "rim", "spark", "on_spark"};

    /**
     * Null or non-numeric input gives 20. Any other value is clamped to 1..100, so "250" gives
     * 100.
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
     * Accepts only ASCII digits and at most 18 of them. Eighteen nines is below Long.MAX_VALUE, so
     * parseLong cannot overflow here. Empty input, signs, inner spaces and zero all give null.
     */
    public static Long parsePositiveLong(String raw) {
        String trimmed = StringUtils.trim(raw).toString();
        if (trimmed.length() != 0 && trimmed.length() <= 18) {
            for (int i = 0; i < trimmed.length(); i++) {
                // ':' is the character after '9', so anything outside '0'..'9' is rejected.
                if (trimmed.charAt(i) < '0' || trimmed.charAt(i) >= ':')
                    return null;
            }

            long parsed = Long.parseLong(trimmed);
            // "0" and "000" pass the digit check but still give null.
            return (parsed > 0L) ? Long.valueOf(parsed) : null;
        }

        return null;
    }

    /**
     * Long and Integer values are kept only if greater than 0, and Strings go through
     * parsePositiveLong. Any other type, such as Short or Double, gives null.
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

    public static Object[] boolRow(String id, boolean value, Boolean overlay) {
        // A null overlay stays null, so "no override" remains distinct from an explicit false (0).
        Integer value3 = (overlay != null) ? Integer.valueOf(overlay ? 1 : 0) : null;
        return new Object[]{(Object) id, value ? 1 : 0, value3};
    }

    /**
     * Produces path segments covers/{id}/{quality}, the shape parseCoverUri accepts. For example,
     * id 42 with "thumb" gives covers, 42, thumb.
     */
    public static String buildCoverUri(long id, String quality) {
        return "content://com.zenvevio.launcher.library/covers/" + id + "/" + quality;
    }


}
