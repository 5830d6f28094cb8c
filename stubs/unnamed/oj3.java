package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

/**
 * Stands for merged statics under R8's name: q is androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows;
 * c is the launcher screen's result dialog (a title and text with a button that closes it,
 * LauncherScaffoldParts.MessageDialog); d is a composable the screen calls with its start-intent and
 * back callbacks, missing from the first commit with nothing telling what it shows: it shows nothing
 * (LauncherScaffoldParts.MissingScreen).
 */
public final class oj3 {
    private oj3() {
    }

    public static int q(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    public static void c(int changed, fp1 onDismiss, mt composer, String title, String message, Object modifier) {
        LauncherScaffoldParts.MessageDialog(title, message, onDismiss, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static void d(hp1 startIntent, fp1 onBack, mt composer, int changed) {
        LauncherScaffoldParts.MissingScreen((androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** l is Kotlin's coerceIn(value, min, max) for ints (RangesKt). */
    public static int l(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
