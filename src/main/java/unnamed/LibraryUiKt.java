package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Top-level composables and helpers for the library home screen: list-item and action-bar models,
 * the collection grid, the drawer, the navigation rail and the stage layers. Each composable opens
 * and closes its own groups on the composer, so every early return below closes what it opened
 * before returning.
 */
public abstract class LibraryUiKt {
    public static final float DefaultTileSize;
    public static final List StatusWords;

    static {
        // Default edge length of a library card, in the same units as the size passed to itemCard.
        DefaultTileSize = 52.0F;
        StatusWords = ListUtils.listOf(new String[]{"found", "saved", "downloaded", "imported", "uploaded", "ready", "added",
                "updated", "installed", "connected"});
    }

    /**
     * Computes the visible slice of a grid. The result holds the selected row, the total row
     * count, the first index shown and the end index, which is exclusive.
     */
    public static final GridPage computeGridPage(int count, int selected, int columns, int visibleRows) {
        // Keeps the selected row one row below the top of the window when possible. Worked
        // example: count 17, columns 5, visibleRows 3, selected 12 gives selectedRow 2, rows 4,
        // firstRow 1, lastFirstRow 1, so start 5 and end min(20, 17) = 17. columns must be
        // positive or the divisions throw.
        int selectedRow = selected / columns;
        int rowCount = 1;
        // This is ceiling division. With count 0 the row count is 0, and it is raised to 1 so that
        // lastFirstRow stays defined.
        int rows = (count + columns - 1) / columns;
        if (rows >= 1) {
            rowCount = rows;
        }
        int firstRow = selectedRow - 1;
        int lastFirstRow = rowCount - visibleRows;
        // The upper clamp runs before the lower one. When there are fewer rows than visibleRows,
        // lastFirstRow is negative and the lower clamp to 0 wins. For example, count 0 gives start
        // 0 and end 0.
        if (firstRow > lastFirstRow) {
            firstRow = lastFirstRow;
        }
        if (firstRow < 0) {
            firstRow = 0;
        }
        int end;
        // end is capped at count, so the last page may be short. start and end always lie within
        // 0..count, which the subList in collectionGrid relies on.
        return new GridPage(selectedRow, rowCount, firstRow * columns,
                (end = (firstRow + visibleRows) * columns) <= count ? end : count);
    }

    /**
     * Formats time relative to now as "today", "yesterday", a weekday, or a medium date. Both
     * arguments are epoch milliseconds.
     */
    public static final String formatRelativeDate(long time, long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(now);
        // Day ordinal: year * 400 + day of year
        int nowYear = nowCalendar.get(1) * 400;
        int nowDay = nowCalendar.get(6) + nowYear;
        int year = calendar.get(1) * 400;
        int daysAgo = nowDay - (calendar.get(6) + year);
        // daysAgo is zero or negative for any time later than now on the calendar, so future
        // timestamps also read as "today".
        if (daysAgo <= 0) {
            return "today";
        }
        if (daysAgo == 1) {
            return "yesterday";
        }
        // Two to six days back shows the abbreviated weekday in the default locale, for example
        // "Tue". Anything older falls through to the medium date style of the default locale.
        if (daysAgo < 7) {
            String weekday = new SimpleDateFormat("EEE", Locale.getDefault()).format(calendar.getTime());
            weekday.getClass();
            return weekday;
        }
        String date = DateFormat.getDateInstance(2).format(calendar.getTime());
        date.getClass();
        return date;
    }

}
