package unnamed;

import java.util.Calendar;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The library grid's paging and the "last played" dates of its cards. */
public class LibraryRulesTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static String page(int count, int selected) {
        GridPage page = LibraryUiKt.computeGridPage(count, selected, 5, 3);
        return page.selectedRow() + "/" + page.rowCount() + " " + page.start() + ".." + page.end();
    }

    @Test
    public void theGridKeepsTheSelectedRowOneBelowTheTopWithinTheRows() {
        assertEquals("2/4 5..17", page(17, 12));   // the last page is short: it ends at the count
        assertEquals("0/6 0..15", page(30, 0));    // the first row cannot scroll above the top
        assertEquals("5/6 15..30", page(30, 29));  // nor the last rows below the bottom
        assertEquals("0/1 0..0", page(0, 0));      // an empty collection shows nothing
    }

    @Test
    public void lastPlayedReadsTodayYesterdayAWeekdayOrADate() {
        Locale.setDefault(Locale.US);
        Calendar now = Calendar.getInstance();
        now.set(2026, Calendar.MARCH, 12, 18, 0);  // a Thursday
        Calendar then = (Calendar) now.clone();
        long at = now.getTimeInMillis();

        then.set(Calendar.HOUR_OF_DAY, 1);
        assertEquals("today", LibraryUiKt.formatRelativeDate(then.getTimeInMillis(), at));
        assertEquals("today", LibraryUiKt.formatRelativeDate(at + 86_400_000L * 3, at));
        then.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals("yesterday", LibraryUiKt.formatRelativeDate(then.getTimeInMillis(), at));
        then.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals("Tue", LibraryUiKt.formatRelativeDate(then.getTimeInMillis(), at));
        then.add(Calendar.DAY_OF_YEAR, -5);
        assertEquals("Mar 5, 2026", LibraryUiKt.formatRelativeDate(then.getTimeInMillis(), at));
    }
}
