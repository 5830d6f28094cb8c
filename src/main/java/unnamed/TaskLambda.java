/*
 * Implements one Transformer whose behaviour is chosen by kind, using the two captured objects
 * first and second plus the argument passed to transform. Kind 7 writes view settings to
 * Preferences, 21 queries per-game artwork flags from the database, 3 draws a path over a node's
 * content, 4 filters files, and 22 launches a library task for a Uri. The listed kinds from 0 to
 * 28 return null, and any other value runs a Function0 either on the creating thread or in a
 * coroutine. Any Throwable, checked ones included, leaves transform unchanged through
 * sneakyRethrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

// The path kind 3 draws: Compose's Path (the build gives unnamed.PathWrapper to a slide transition's spec).
import unnamed.alias.PathWrapper;

public final class TaskLambda implements Transformer {
public final byte kind;
    public final Object first;
public final Object second;

    /**
     * The meaning and expected types of first and second depend on kind; transform casts them, so
     * a mismatch surfaces there as a ClassCastException.
     */
    public TaskLambda(Object first, Object second, byte kind) {
        super();
        this.kind = kind;
        this.first = first;
      this.second = second;
    }

    @Override
    public final Object transform(Object arg) {
        try {
            var kind = this.kind;
            boolean accepted = true;
            int defaultIndex = 0;
            switch (kind) {
                case 7: {
                    String view = (String)this.first;
                    String libraryTab = (String)this.second;
                    Preferences prefs = (Preferences)arg;
                    // A null value skips its key, so that stored preference keeps whatever it held
                    // before.
                    if (view != null) {
                        prefs.putString("view", view);
                    }

                    if (libraryTab != null) {
                        prefs.putString("library_tab", libraryTab);
                    }

                    return Unit.INSTANCE;
                }
                case 21: {
                    String systemId = (String)this.first;
                    Long gameId = (Long)this.second;
                    Database database = (Database)arg;
                    // Each filter has the form (? IS NULL OR col = ?), so a value is bound to both
                    // of its slots, and binding null to both turns that filter off; for example,
                    // systemId "nes" with a null gameId returns every game of that system.
                    DatabaseCursor cursor = database.prepare("SELECT id, systemId, lastPlayedAt, favorite,\n        coverThumbPath IS NOT NULL AS cover, screenshotPath IS NOT NULL AS screenshot, titlePath IS NOT NULL AS title,\n        heroPath IS NOT NULL AS hero, logoPath IS NOT NULL AS logo, iconPath IS NOT NULL AS icon, videoPath IS NOT NULL AS video,\n        (description IS NOT NULL OR developer IS NOT NULL OR genre IS NOT NULL OR releaseYear IS NOT NULL\n            OR players IS NOT NULL OR rating IS NOT NULL) AS info\n        FROM games WHERE (? IS NULL OR systemId = ?) AND (? IS NULL OR id = ?)");

                    try {
                        if (systemId == null) {
                            cursor.bindNull(1);
                        } else {
                            cursor.bindText(1, systemId);
                        }

                        if (systemId == null) {
                            cursor.bindNull(2);
                        } else {
                            cursor.bindText(2, systemId);
                        }

                        if (gameId == null) {
                            cursor.bindNull(3);
                        } else {
                            cursor.bindLong(3, gameId);
                        }

                        if (gameId == null) {
                            cursor.bindNull(4);
                        } else {
                            cursor.bindLong(4, gameId);
                        }

                        ArrayList rows = new ArrayList();

                        // Columns 3 to 11 are read as integers and compared with 0 to give
                        // booleans, while lastPlayedAt in column 2 becomes null instead of 0 when
                        // the column is null.
                        while (cursor.step()) {
                            rows.add(new GameArtRow(cursor.getLong(0), cursor.getText(1),
                            cursor.isNull(2) ? (Long)null : Long.valueOf(cursor.getLong(2)),
                            (int)cursor.getLong(3) != 0, (int)cursor.getLong(4) != 0,
                            (int)cursor.getLong(5) != 0, (int)cursor.getLong(6) != 0,
                            (int)cursor.getLong(7) != 0, (int)cursor.getLong(8) != 0,
                            (int)cursor.getLong(9) != 0, (int)cursor.getLong(10) != 0,
                            (int)cursor.getLong(11) != 0));
                        }

                        return rows;
                    } finally {
                        // Runs on every exit, including a throw from a bind or from step, so the
                        // statement is closed either way.
                        cursor.close();
                    }
                }
                case 3: {
                    PathWrapper path = (PathWrapper)this.first;
                    PaintBrush paint = (PaintBrush)this.second;
                    ContentDrawer drawer = (ContentDrawer)arg;
                    // Content is drawn first so the path lands on top of it.
                    drawer.drawContent();
                    DrawCommands.drawPath(drawer, path, paint, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
                case 4: {
                    ConsoleLogoCache cache = (ConsoleLogoCache)this.first;
                    Set excluded = (Set)this.second;
                    File file = (File)arg;
                    // Yields false for anything that is not a regular file, for the cache's
                    // activeFile, or for a file whose canonical path is in excluded, and true
                    // otherwise; an IOException from getCanonicalPath reaches the caller through
                    // sneakyRethrow.
                    return !file.isFile() || file.equals((File)cache.activeFile) || excluded.contains(file.getCanonicalPath()) ? false
                            : accepted;
                }
                case 22: {
                    CoroutineScope scope = (CoroutineScope)this.first;
                    LibraryManager manager = (LibraryManager)this.second;
                    Uri uri = (Uri)arg;
                    Unit result = Unit.INSTANCE;
                    // A null Uri launches nothing and still returns Unit.
                    if (uri != null) {
                        Coroutines.launch(scope, null, null, new SuspendTask3(manager, uri, null, (byte)10), 3);
                    }

                    return result;
                }
                case 0: case 1: case 2: case 5: case 6: case 8: case 9: case 10:
                case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18: case 19:
                case 20: case 23: case 24: case 25: case 26: case 27: case 28:
                    // The other kinds (Compose, lifecycle and navigation callbacks, the home state's
                    // saving, the sync and settings inserts) wait in
                    // TaskLambda.2.java; nothing built makes them.
                    return null;
                default: {
                    // runs the action directly on the creating thread, otherwise launches it in the scope
                    Object ownerThread = this.first;
                    CoroutineScope scope = (CoroutineScope)this.second;
                    Function0 action = (Function0)arg;
                    // This is an identity comparison, so the action runs inline only when first is
                    // the current Thread object itself; otherwise a FetchCoroutine wrapping the
                    // action is launched.
                    if (ownerThread == Thread.currentThread()) {
                        action.invoke();
                    } else {
                        Coroutines.launch(scope, null, null, new FetchCoroutine((byte)8, null, action), 3);
                    }

                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * The cast to the type variable is unchecked, so the original Throwable is thrown unwrapped
     * even when it is a checked exception. The method never returns normally; its RuntimeException
     * return type only lets callers write throw in front of it.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
