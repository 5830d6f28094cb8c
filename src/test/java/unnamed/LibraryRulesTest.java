/*
 * Plain JUnit tests, without Robolectric, of library helpers: grid paging, the relative
 * last-played label, platform colours and grouping games by system. The date test switches the
 * default locale to US, so the original is saved on construction and restored after each test.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The library grid's paging, the "last played" dates of its cards and a platform's colour (a folder's,
 * read in a composition, is in FolderColourTest).
 */
public class LibraryRulesTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Renders computeGridPage for 5 columns and 3 visible rows as selectedRow/rowCount start..end.
     * For 17 items there are 4 rows; item 12 is in row 2, so the window starts at row 1 and covers
     * items 5 to 17.
     */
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
        // now is fixed at 18:00, and then is moved back whole days from it below.
        Calendar now = Calendar.getInstance();
        now.set(2026, Calendar.MARCH, 12, 18, 0);  // a Thursday
        Calendar then = (Calendar) now.clone();
        long at = now.getTimeInMillis();

        then.set(Calendar.HOUR_OF_DAY, 1);
        assertEquals("today", LibraryUiKt.formatRelativeDate(then.getTimeInMillis(), at));
        // A time three days after now still reads today, so future times get the same label.
        assertEquals("today", LibraryUiKt.formatRelativeDate(at + 86_400_000L * 3, at));
        then.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals("yesterday", LibraryUiKt.formatRelativeDate(then.getTimeInMillis(), at));
        then.add(Calendar.DAY_OF_YEAR, -1);
        // Two days back gives the weekday's short name in the US locale.
        assertEquals("Tue", LibraryUiKt.formatRelativeDate(then.getTimeInMillis(), at));
        then.add(Calendar.DAY_OF_YEAR, -5);
        // Seven days back is past the weekday range and gives the full date.
        assertEquals("Mar 5, 2026", LibraryUiKt.formatRelativeDate(then.getTimeInMillis(), at));
    }

    @Test
    public void aPlatformTakesItsTableColourElseAStablePaletteColour() {
        // snes has an entry in the colour table, so its colour is fixed.
        assertEquals(ColorKt.Color(4286274518L), PlatformPalette.getPlatformColor("snes"));
        Set<Long> palette = new HashSet<>();
        for (Object entry : (java.util.List<?>) PlatformPalette.getColors()) {
            // Each palette entry is a Pair whose second value is an ARGB int; masking it to an
            // unsigned long before Color makes it comparable with getPlatformColor's result.
            palette.add(ColorKt.Color(((Number) ((kotlin.Pair<?, ?>) entry).getSecond()).intValue() & 0xFFFFFFFFL));
        }
        long unknown = PlatformPalette.getPlatformColor("some-new-system");
        assertEquals(true, palette.contains(unknown));
        // Asking again gives the same colour, so an unknown id's choice is stable across calls.
        assertEquals(unknown, PlatformPalette.getPlatformColor("some-new-system"));
    }

    private static GameEntry entry(long id, String system, String title) {
        return new GameEntry(new GameEntity(id, system, title, title, title, title + ".rom", "content://roms/" + id, 1, 0, null, 0, false,
                null, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                null, null, false, 0, 0, 0, false, null));
    }

    @Test
    public void theLibraryGroupsGamesBySystemIdAndSortsEachAToZIgnoringCase() {
        // group returns systems ordered by id, gba before snes, with each system's titles sorted
        // ignoring case.
        java.util.List<SystemGames> rows = HomeViewModel.group(java.util.List.of(
                entry(1, "snes", "zelda"), entry(2, "gba", "Metroid"), entry(3, "snes", "Axelay"), entry(4, "snes", "chrono")));
        StringBuilder shown = new StringBuilder();
        for (SystemGames row : rows) {
            shown.append(row.systemId).append(':');
            for (GameEntry game : row.games) shown.append(' ').append(game.getTitle());
            shown.append('\n');
        }
        assertEquals("gba: Metroid\nsnes: Axelay chrono zelda\n", shown.toString());
    }
}
