/*
 * Routes one input object through a query or conversion picked by the kind byte set at
 * construction. Most kinds take a Database, run one SQL statement and map its rows into entity
 * objects or counts. Other kinds divide an Integer, unwrap a Context or just return Unit. Each
 * database case compiles its statement, reads values while _stmt.N() returns true, and closes the
 * statement in a finally block whether it returns or throws. The input must be the type its case
 * casts to; a mismatch raises ClassCastException, which the outer catch passes on unchanged, as it
 * does every other throwable.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;

import kotlin.Unit;
import java.util.Iterator;

/**
 * Instances hold no state beyond kind, so one instance can serve any number of transform calls of
 * the same kind.
 */
public final class DaoDispatcher implements Transformer {
    /**
     * Picks the switch case in transform; values with no case of their own, such as 7, 30 or a
     * negative byte, fall to the default and return Unit.
     */
    public final byte kind;

    /**
     * The app's kinds have their own case; the merged library kinds (7, 16 to 18, 21, 23 to 28 and
     * the default) are left to the libraries, which carry their own, and return unit.
     */
    public DaoDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object transform(Object obj) {
        // Every case runs inside this try, so any throwable, checked or not, leaves through
        // rethrow without being wrapped.
        try {
            byte b = this.kind;
            // Unit.INSTANCE is Kotlin's single Unit value, returned by the cases that have no real
            // result.
            Unit unit = Unit.INSTANCE;
            Object result = null;
            switch (b) {
                case 0: {
                    Database database = (Database) obj;
                    du4 _stmt = database._compiledStatementForLabel("SELECT * FROM folders");
                    try {
                        // dk3.k is called once per column name, before the loop, and its results
                        // serve as the column arguments for every row the loop reads.
                        int idIndex = dk3.k(_stmt, "id");
                        int nameIndex = dk3.k(_stmt, "name");
                        int typeIndex = dk3.k(_stmt, "type");
                        int argIndex = dk3.k(_stmt, "arg");
                        int colorIndex = dk3.k(_stmt, "color");
                        int createdAtIndex = dk3.k(_stmt, "createdAt");
                        ArrayList folders = new ArrayList();
                        // If _stmt.N() is false on the first check, the body never runs and an
                        // empty list, not null, is returned; otherwise each pass adds one
                        // FolderEntity.
                        while (_stmt.N()) {
                            long id = _stmt.getLong(idIndex);
                            String name = _stmt.h(nameIndex);
                            String type = _stmt.h(typeIndex);
                            // name and type are read with no isNull check, while arg and color
                            // turn SQL NULL into Java null; color is also narrowed from long to
                            // int.
                            String arg = _stmt.isNull(argIndex) ? null : _stmt.h(argIndex);
                            folders.add(new FolderEntity(id, name, type, arg, _stmt.isNull(colorIndex) ? null : Integer.valueOf((int) _stmt.getLong(colorIndex)), _stmt.getLong(createdAtIndex)));
                        }
                        return folders;
                    } finally {
                        // Closing in finally releases the statement on the return path and also
                        // when a read or a constructor throws partway through the rows.
                        _stmt.close();
                    }
                }
                case 1: {
                    Database database = (Database) obj;
                    du4 _stmt = database._compiledStatementForLabel("SELECT * FROM app_prefs");
                    try {
                        int packageNameIndex = dk3.k(_stmt, "packageName");
                        int hiddenIndex = dk3.k(_stmt, "hidden");
                        int isGameIndex = dk3.k(_stmt, "isGame");
                        int lastOpenedAtIndex = dk3.k(_stmt, "lastOpenedAt");
                        ArrayList prefs = new ArrayList();
                        while (_stmt.N()) {
                            String packageName = _stmt.h(packageNameIndex);
                            // hidden is stored as an integer, and any nonzero value, such as 1 or
                            // 2, becomes true.
                            boolean z = ((int) _stmt.getLong(hiddenIndex)) != 0;
                            Integer isGameValue = _stmt.isNull(isGameIndex) ? null : Integer.valueOf((int) _stmt.getLong(isGameIndex));
                            // isGame has three states: NULL stays null, 0 becomes false and any
                            // other number becomes true, so a stored 5 reads as true.
                            Boolean isGame = isGameValue != null ? Boolean.valueOf(isGameValue.intValue() != 0) : null;
                            // lastOpenedAt is boxed into a Long only when the column is not NULL.
                            prefs.add(new AppPreference(packageName, z, isGame, _stmt.isNull(lastOpenedAtIndex) ? null : Long.valueOf(_stmt.getLong(lastOpenedAtIndex))));
                        }
                        return prefs;
                    } finally {
                        _stmt.close();
                    }
                }
                case 2: {
                    Database database = (Database) obj;
                    // Deletes home entries whose gameId matches no row of games, such as an entry
                    // with gameId 42 after game 42 is gone; entries with a NULL gameId are kept by
                    // the IS NOT NULL test.
                    du4 _stmt = database._compiledStatementForLabel("DELETE FROM home_entries WHERE gameId IS NOT NULL AND gameId NOT IN (SELECT id FROM games)");
                    try {
                        // The boolean from _stmt.N() is ignored here; the returned number comes
                        // from oj3.q(database), boxed as an Integer, not from the statement.
                        _stmt.N();
                        return Integer.valueOf(oj3.q(database));
                    } finally {
                        _stmt.close();
                    }
                }
                case 3: {
                    Database database = (Database) obj;
                    du4 _stmt = database._compiledStatementForLabel("SELECT * FROM home_entries");
                    try {
                        int idIndex = dk3.k(_stmt, "id");
                        int parentIdIndex = dk3.k(_stmt, "parentId");
                        int positionIndex = dk3.k(_stmt, "position");
                        int folderIdIndex = dk3.k(_stmt, "folderId");
                        int gameIdIndex = dk3.k(_stmt, "gameId");
                        int packageNameIndex = dk3.k(_stmt, "packageName");
                        int widgetIndex = dk3.k(_stmt, "widget");
                        int widthIndex = dk3.k(_stmt, "w");
                        int heightIndex = dk3.k(_stmt, "h");
                        ArrayList entries = new ArrayList();
                        while (_stmt.N()) {
                            long id = _stmt.getLong(idIndex);
                            long parentId = _stmt.getLong(parentIdIndex);
                            // position, w and h are narrowed from long to int, and parentId stays
                            // a long read without a NULL check, while folderId, gameId,
                            // packageName and widget keep NULL as null.
                            int i = (int) _stmt.getLong(positionIndex);
                            Long folderId = _stmt.isNull(folderIdIndex) ? null : Long.valueOf(_stmt.getLong(folderIdIndex));
                            Long gameId = _stmt.isNull(gameIdIndex) ? null : Long.valueOf(_stmt.getLong(gameIdIndex));
                            String packageName = _stmt.isNull(packageNameIndex) ? null : _stmt.h(packageNameIndex);
                            String widget = _stmt.isNull(widgetIndex) ? null : _stmt.h(widgetIndex);
                            entries.add(new HomeEntryEntity(id, parentId, i, folderId, gameId, packageName, widget, (int) _stmt.getLong(widthIndex), (int) _stmt.getLong(heightIndex)));
                        }
                        return entries;
                    } finally {
                        _stmt.close();
                    }
                }
                case 4: {
                    Database database = (Database) obj;
                    // Same query and row mapping as kind 0, so both kinds return equal lists for
                    // the same table contents.
                    du4 _stmt = database._compiledStatementForLabel("SELECT * FROM folders");
                    try {
                        int idIndex = dk3.k(_stmt, "id");
                        int nameIndex = dk3.k(_stmt, "name");
                        int typeIndex = dk3.k(_stmt, "type");
                        int argIndex = dk3.k(_stmt, "arg");
                        int colorIndex = dk3.k(_stmt, "color");
                        int createdAtIndex = dk3.k(_stmt, "createdAt");
                        ArrayList folders = new ArrayList();
                        while (_stmt.N()) {
                            long id = _stmt.getLong(idIndex);
                            String name = _stmt.h(nameIndex);
                            String type = _stmt.h(typeIndex);
                            String arg = _stmt.isNull(argIndex) ? null : _stmt.h(argIndex);
                            folders.add(new FolderEntity(id, name, type, arg, _stmt.isNull(colorIndex) ? null : Integer.valueOf((int) _stmt.getLong(colorIndex)), _stmt.getLong(createdAtIndex)));
                        }
                        return folders;
                    } finally {
                        _stmt.close();
                    }
                }
                case 5: {
                    Database database = (Database) obj;
                    // Same query and row mapping as kind 3.
                    du4 _stmt = database._compiledStatementForLabel("SELECT * FROM home_entries");
                    try {
                        int idIndex = dk3.k(_stmt, "id");
                        int parentIdIndex = dk3.k(_stmt, "parentId");
                        int positionIndex = dk3.k(_stmt, "position");
                        int folderIdIndex = dk3.k(_stmt, "folderId");
                        int gameIdIndex = dk3.k(_stmt, "gameId");
                        int packageNameIndex = dk3.k(_stmt, "packageName");
                        int widgetIndex = dk3.k(_stmt, "widget");
                        int widthIndex = dk3.k(_stmt, "w");
                        int heightIndex = dk3.k(_stmt, "h");
                        ArrayList entries = new ArrayList();
                        while (_stmt.N()) {
                            long id = _stmt.getLong(idIndex);
                            long parentId = _stmt.getLong(parentIdIndex);
                            int i = (int) _stmt.getLong(positionIndex);
                            Long folderId = _stmt.isNull(folderIdIndex) ? null : Long.valueOf(_stmt.getLong(folderIdIndex));
                            Long gameId = _stmt.isNull(gameIdIndex) ? null : Long.valueOf(_stmt.getLong(gameIdIndex));
                            String packageName = _stmt.isNull(packageNameIndex) ? null : _stmt.h(packageNameIndex);
                            String widget = _stmt.isNull(widgetIndex) ? null : _stmt.h(widgetIndex);
                            entries.add(new HomeEntryEntity(id, parentId, i, folderId, gameId, packageName, widget, (int) _stmt.getLong(widthIndex), (int) _stmt.getLong(heightIndex)));
                        }
                        return entries;
                    } finally {
                        _stmt.close();
                    }
                }
                // getClass dereferences obj after the cast, so a null input throws
                // NullPointerException and a non-Receiver throws ClassCastException; otherwise
                // nothing else happens and Unit is returned.
                case 6:
                    ((Receiver) obj).getClass();
                    return unit;
                case 8: {
                    Database database = (Database) obj;
                    du4 _stmt = database._compiledStatementForLabel("SELECT * FROM system_prefs");
                    try {
                        int systemIdIndex = dk3.k(_stmt, "systemId");
                        int emulatorIdIndex = dk3.k(_stmt, "emulatorId");
                        int launchDisplayIndex = dk3.k(_stmt, "launchDisplay");
                        ArrayList systemPrefs = new ArrayList();
                        while (_stmt.N()) {
                            // systemId is read with no NULL check, while emulatorId and
                            // launchDisplay turn NULL into null.
                            String systemId = _stmt.h(systemIdIndex);
                            String emulatorId = _stmt.isNull(emulatorIdIndex) ? null : _stmt.h(emulatorIdIndex);
                            String launchDisplay = _stmt.isNull(launchDisplayIndex) ? null : _stmt.h(launchDisplayIndex);
                            systemPrefs.add(new SystemPref(systemId, emulatorId, launchDisplay));
                        }
                        return systemPrefs;
                    } finally {
                        _stmt.close();
                    }
                }
                case 9: {
                    Database database = (Database) obj;
                    du4 _stmt = database._compiledStatementForLabel("SELECT * FROM system_media");
                    try {
                        int systemIdIndex = dk3.k(_stmt, "systemId");
                        int logoPathIndex = dk3.k(_stmt, "logoPath");
                        int heroPathIndex = dk3.k(_stmt, "heroPath");
                        int photoPathIndex = dk3.k(_stmt, "photoPath");
                        int mediaSourcesIndex = dk3.k(_stmt, "mediaSources");
                        int updatedAtIndex = dk3.k(_stmt, "updatedAt");
                        int logoCheckedAtIndex = dk3.k(_stmt, "logoCheckedAt");
                        int heroCheckedAtIndex = dk3.k(_stmt, "heroCheckedAt");
                        ArrayList media = new ArrayList();
                        while (_stmt.N()) {
                            String systemId = _stmt.h(systemIdIndex);
                            String logoPath = _stmt.isNull(logoPathIndex) ? null : _stmt.h(logoPathIndex);
                            String heroPath = _stmt.isNull(heroPathIndex) ? null : _stmt.h(heroPathIndex);
                            String photoPath = _stmt.isNull(photoPathIndex) ? null : _stmt.h(photoPathIndex);
                            String mediaSources = _stmt.isNull(mediaSourcesIndex) ? null : _stmt.h(mediaSourcesIndex);
                            // updatedAt is read as a plain long with no NULL check, while the two
                            // checked-at times and the four text columns keep NULL as null.
                            long updatedAt = _stmt.getLong(updatedAtIndex);
                            Long logoCheckedAt = _stmt.isNull(logoCheckedAtIndex) ? null : Long.valueOf(_stmt.getLong(logoCheckedAtIndex));
                            Long heroCheckedAt = _stmt.isNull(heroCheckedAtIndex) ? null : Long.valueOf(_stmt.getLong(heroCheckedAtIndex));
                            media.add(new SystemMediaEntity(systemId, logoPath, heroPath, photoPath, mediaSources, updatedAt, logoCheckedAt, heroCheckedAt));
                        }
                        return media;
                    } finally {
                        _stmt.close();
                    }
                }
                case 10: {
                    Database database = (Database) obj;
                    // COALESCE turns the NULL that SUM gives over zero rows into 0, so an empty
                    // view yields 0, 0, 0; with three visible games, two having a cover thumbnail
                    // and one having scrapeFailed 1, the result is 3, 2, 1.
                    du4 _stmt = database._compiledStatementForLabel("SELECT COUNT(*) AS total,\n        COALESCE(SUM(coverThumbPath IS NOT NULL), 0) AS withArt,\n        COALESCE(SUM(scrapeFailed), 0) AS notFound FROM visible_games");
                    try {
                        // An aggregate with no GROUP BY gives one row even over an empty view, so
                        // the throw below is reached only if _stmt.N() reports no row; values are
                        // read by position 0 to 2 in SELECT order.
                        if (_stmt.N()) {
                            return new ArtworkCounts((int) _stmt.getLong(0), (int) _stmt.getLong(1), (int) _stmt.getLong(2));
                        }
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.zenvevio.core.`data`.db.ArtworkCounts'.");
                    } finally {
                        _stmt.close();
                    }
                }
                case 11: {
                    Database database = (Database) obj;
                    // Only systems with at least one visible game produce a row, so a system with
                    // none is absent from the list rather than listed with 0.
                    du4 _stmt = database._compiledStatementForLabel("SELECT systemId, COUNT(*) AS count FROM visible_games GROUP BY systemId");
                    try {
                        ArrayList counts = new ArrayList();
                        while (_stmt.N()) {
                            counts.add(new SystemGameCount(_stmt.h(0), (int) _stmt.getLong(1)));
                        }
                        return counts;
                    } finally {
                        _stmt.close();
                    }
                }
                case 12: {
                    Database database = (Database) obj;
                    // Picks only games with at least one of these fields set, such as a game with
                    // playCount 0 but hidden = 1; a game that is not a favorite, has zero counts,
                    // NULL times and overrides, playStatus 0 and hidden 0 is left out.
                    du4 _stmt = database._compiledStatementForLabel("SELECT id, systemId, fileName, favorite, playCount, lastPlayedAt, emulatorOverride, launchDisplayOverride, playTimeMs, playSessions, playStatus, hidden FROM games WHERE favorite = 1 OR playCount > 0 OR lastPlayedAt IS NOT NULL OR emulatorOverride IS NOT NULL OR launchDisplayOverride IS NOT NULL OR playTimeMs > 0 OR playSessions > 0 OR playStatus != 0 OR hidden = 1");
                    try {
                        ArrayList games = new ArrayList();
                        while (_stmt.N()) {
                            // Values are read by position, 0 for id through 11 for hidden, so
                            // reordering the SELECT list would shift every value below.
                            long id = _stmt.getLong(0);
                            String systemId = _stmt.h(1);
                            String fileName = _stmt.h(2);
                            boolean favorite = ((int) _stmt.getLong(3)) != 0;
                            int playCount = (int) _stmt.getLong(4);
                            Long lastPlayedAt = _stmt.isNull(5) ? null : Long.valueOf(_stmt.getLong(5));
                            String emulatorOverride = _stmt.isNull(6) ? null : _stmt.h(6);
                            String launchDisplayOverride = _stmt.isNull(7) ? null : _stmt.h(7);
                            long playTimeMs = _stmt.getLong(8);
                            int playSessions = (int) _stmt.getLong(9);
                            int playStatus = (int) _stmt.getLong(10);
                            boolean hidden = ((int) _stmt.getLong(11)) != 0;
                            games.add(new GameSummary(id, systemId, fileName, favorite, playCount, lastPlayedAt, emulatorOverride, launchDisplayOverride, playTimeMs, playSessions, playStatus, hidden));
                        }
                        return games;
                    } finally {
                        _stmt.close();
                    }
                }
                case 13: {
                    Database database = (Database) obj;
                    // Each subquery yields one value, so the statement makes a single row of seven
                    // counts; played plus neverPlayed always equals total because the two filters
                    // split on lastPlayedAt being NULL or not, for example 4 played and 6 never
                    // played with total 10.
                    du4 _stmt = database._compiledStatementForLabel("SELECT\n        (SELECT COUNT(*) FROM visible_games WHERE favorite = 1) AS favorites,\n        (SELECT COUNT(*) FROM visible_games WHERE lastPlayedAt IS NOT NULL) AS played,\n        (SELECT COUNT(*) FROM visible_games WHERE lastPlayedAt IS NULL) AS neverPlayed,\n        (SELECT COUNT(*) FROM visible_games) AS total,\n        (SELECT COUNT(*) FROM visible_games WHERE playStatus = 1) AS wantToPlay,\n        (SELECT COUNT(*) FROM visible_games WHERE playStatus = 2) AS inProgress,\n        (SELECT COUNT(*) FROM visible_games WHERE playStatus = 3) AS finished");
                    try {
                        if (_stmt.N()) {
                            // Positions 0 to 6 follow the SELECT order: favorites, played,
                            // neverPlayed, total, wantToPlay, inProgress, finished.
                            return new LibraryCounts((int) _stmt.getLong(0), (int) _stmt.getLong(1), (int) _stmt.getLong(2), (int) _stmt.getLong(3), (int) _stmt.getLong(4), (int) _stmt.getLong(5), (int) _stmt.getLong(6));
                        }
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.zenvevio.core.`data`.db.LibraryCounts'.");
                    } finally {
                        _stmt.close();
                    }
                }
                case 14: {
                    Database database = (Database) obj;
                    // NOCASE collation orders sortTitle without regard to ASCII letter case, so
                    // "alpha" comes before "Beta".
                    du4 _stmt = database._compiledStatementForLabel("SELECT id, systemId, title, sortTitle, coverThumbPath, rating, releaseYear FROM visible_games ORDER BY sortTitle COLLATE NOCASE");
                    try {
                        ArrayList games = new ArrayList();
                        while (_stmt.N()) {
                            long id = _stmt.getLong(0);
                            String systemId = _stmt.h(1);
                            String title = _stmt.h(2);
                            String sortTitle = _stmt.h(3);
                            String coverThumbPath = _stmt.isNull(4) ? null : _stmt.h(4);
                            // rating is read as a double and narrowed to Float, releaseYear is
                            // narrowed to Integer, and either stays null when its column is NULL.
                            games.add(new GameSummary2(id, systemId, title, sortTitle, coverThumbPath, _stmt.isNull(5) ? null : Float.valueOf((float) _stmt.getDouble(5)), _stmt.isNull(6) ? null : Integer.valueOf((int) _stmt.getLong(6))));
                        }
                        return games;
                    } finally {
                        _stmt.close();
                    }
                }
                case 15: {
                    Database database = (Database) obj;
                    // The LEFT JOIN keeps collections that have no games, and COUNT(cg.gameId)
                    // counts only matched rows, so such a collection gets count 0 instead of being
                    // dropped.
                    du4 _stmt = database._compiledStatementForLabel("SELECT c.id, c.name, COUNT(cg.gameId) AS count FROM collections c\n        LEFT JOIN collection_games cg ON cg.collectionId = c.id GROUP BY c.id ORDER BY c.name COLLATE NOCASE");
                    try {
                        ArrayList collections = new ArrayList();
                        while (_stmt.N()) {
                            // The constructor takes the count first, then id and name, so
                            // positions 2, 0 and 1 are passed out of SELECT order.
                            collections.add(new CollectionWithCount((int) _stmt.getLong(2), _stmt.getLong(0), _stmt.h(1)));
                        }
                        return collections;
                    } finally {
                        _stmt.close();
                    }
                }
                case 19:
                    // Integer division truncates toward zero, so 10 becomes 3 and -7 becomes -2; a
                    // null input throws NullPointerException on unboxing.
                    return Integer.valueOf(((Integer) obj).intValue() / 3);
                case 20:
                    // Halving also truncates toward zero, so 7 becomes 3 and -7 becomes -3.
                    return Integer.valueOf(((Integer) obj).intValue() / 2);
                case 22: {
                    Context context = (Context) obj;
                    // getClass forces a NullPointerException for a null context before the
                    // instanceof test, which would otherwise just give null.
                    context.getClass();
                    // A ContextWrapper, which every Activity is, yields its base context; any
                    // other Context yields null.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                }
                // The library cases (7, 16 to 18, 21, 23 to 28 and the default) are the libraries' own.
                default:
                    return unit;
            }
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw only lets the compiler see that the catch block
            // ends; the caught throwable itself is what propagates.
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable as is, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
