/*
 * Runs one SQLite statement against a Database passed to transform, in one of four modes chosen by
 * kind and fixed at construction. Kind 0 binds the arguments as longs and maps every result row to
 * a GameEntity, finding columns by name; kind 1 binds them as text and reads seven columns by
 * position into GameFileInfo; kind 2 and every other kind bind longs, step once and return Unit.
 * Each call prepares its own statement, binds, steps and closes it in a finally block, so calls
 * share nothing but the final sql, args and kind.
 */
package unnamed;

import java.util.ArrayList;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

public final class GameRowQuery implements Transformer {
    /**
     * Selects the branch in transform: 0 and 1 return row lists, 2 prepends a bound 1 before the
     * arguments, and any other value takes the default branch.
     */
    public final byte kind;
    /**
     * Positional bind values, read in order and never modified; for kind 1 each must be a String,
     * for every other kind a Number, or the cast in transform throws ClassCastException.
     */
    public final ArrayList args;
    public final String sql;

    /**
     * Keeps the given list itself rather than a copy, so changes made to it before transform runs
     * change what gets bound.
     */
    public GameRowQuery(String str, ArrayList args, byte kind) {
        this.kind = kind;
        this.sql = str;
        this.args = args;
    }

    @Override
    public final Object transform(Object database) {
        ArrayList args = this.args;
        switch (this.kind) {
            case 0: {
                SQLiteStatement statement = ((Database) database).prepare(this.sql);
                ArrayList list;
                try {
                    // SQLite parameter indexes start at 1, so index runs one ahead of i: with args
                    // [5, 7], parameter 1 gets 5 and parameter 2 gets 7. An empty list binds
                    // nothing.
                    int size = args.size();
                    int i = 0;
                    int index = 1;
                    while (i < size) {
                        Object arg = args.get(i);
                        i++;
                        // longValue narrows any Number to long, so a Double 2.9 binds as 2.
                        statement.bindLong(index, ((Number) arg).longValue());
                        index++;
                    }
                    // Column positions are resolved by name once, before stepping, and reused for
                    // every row; a missing column throws before any row is read, and the finally
                    // still closes the statement.
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int systemIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "systemId");
                    int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int sortTitleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortTitle");
                    int matchKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "matchKey");
                    int fileNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileName");
                    int documentUriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "documentUri");
                    int sizeBytesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sizeBytes");
                    int lastModifiedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastModified");
                    int regionsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regions");
                    int scanGenerationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scanGeneration");
                    int favoriteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
                    int lastPlayedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPlayedAt");
                    int playCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playCount");
                    int descriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                    int developerColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "developer");
                    int genreColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "genre");
                    int releaseYearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "releaseYear");
                    int playersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "players");
                    int ratingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rating");
                    int coverThumbPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "coverThumbPath");
                    int coverPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "coverPath");
                    int screenshotPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "screenshotPath");
                    int videoPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoPath");
                    int paletteColorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paletteColor");
                    int scrapedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scrapedAt");
                    int scrapeFailedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scrapeFailed");
                    int emulatorOverrideColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "emulatorOverride");
                    int launchDisplayOverrideColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "launchDisplayOverride");
                    int heroPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heroPath");
                    int logoPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoPath");
                    int iconPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "iconPath");
                    int titlePathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "titlePath");
                    int mediaSourcesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaSources");
                    int offlineColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "offline");
                    int playTimeMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playTimeMs");
                    int playSessionsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playSessions");
                    int playStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playStatus");
                    int hiddenColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hidden");
                    int discsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "discs");
                    // Created only after every column resolves; it stays empty when the query
                    // yields no rows.
                    list = new ArrayList<>();
                    // step returns true while another row is available, so rows are read one by
                    // one in result order.
                    while (statement.step()) {
                        long id = statement.getLong(idColumn);
                        String systemId = statement.getText(systemIdColumn);
                        String title = statement.getText(titleColumn);
                        String sortTitle = statement.getText(sortTitleColumn);
                        String matchKey = statement.getText(matchKeyColumn);
                        String fileName = statement.getText(fileNameColumn);
                        String documentUri = statement.getText(documentUriColumn);
                        long sizeBytes = statement.getLong(sizeBytesColumn);
                        long lastModified = statement.getLong(lastModifiedColumn);
                        // Nullable columns are tested with isNull first and become Java null;
                        // columns such as systemId or title are read directly with no null check.
                        String regions = statement.isNull(regionsColumn) ? null : statement.getText(regionsColumn);
                        long scanGeneration = statement.getLong(scanGenerationColumn);
                        // Booleans are stored as integers and any nonzero value reads as true; the
                        // long is narrowed to int first, so only its low 32 bits decide.
                        boolean favorite = (int) statement.getLong(favoriteColumn) != 0;
                        // Boxed so that SQL NULL stays distinct from a stored 0.
                        Long lastPlayedAt = statement.isNull(lastPlayedAtColumn) ? null : Long.valueOf(statement.getLong(lastPlayedAtColumn));
                        // Narrowed from long to int, so values outside the int range wrap.
                        int playCount = (int) statement.getLong(playCountColumn);
                        String description = statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn);
                        String developer = statement.isNull(developerColumn) ? null : statement.getText(developerColumn);
                        String genre = statement.isNull(genreColumn) ? null : statement.getText(genreColumn);
                        Integer releaseYear = statement.isNull(releaseYearColumn) ? null : Integer.valueOf((int) statement.getLong(releaseYearColumn));
                        String players = statement.isNull(playersColumn) ? null : statement.getText(playersColumn);
                        // Read as a double and narrowed to float, so the stored value becomes the
                        // nearest float.
                        Float rating = statement.isNull(ratingColumn) ? null : Float.valueOf((float) statement.getDouble(ratingColumn));
                        String coverThumbPath = statement.isNull(coverThumbPathColumn) ? null : statement.getText(coverThumbPathColumn);
                        String coverPath = statement.isNull(coverPathColumn) ? null : statement.getText(coverPathColumn);
                        String screenshotPath = statement.isNull(screenshotPathColumn) ? null : statement.getText(screenshotPathColumn);
                        String videoPath = statement.isNull(videoPathColumn) ? null : statement.getText(videoPathColumn);
                        Integer paletteColor = statement.isNull(paletteColorColumn) ? null : Integer.valueOf((int) statement.getLong(paletteColorColumn));
                        Long scrapedAt = statement.isNull(scrapedAtColumn) ? null : Long.valueOf(statement.getLong(scrapedAtColumn));
                        boolean scrapeFailed = (int) statement.getLong(scrapeFailedColumn) != 0;
                        String emulatorOverride = statement.isNull(emulatorOverrideColumn) ? null : statement.getText(emulatorOverrideColumn);
                        String launchDisplayOverride = statement.isNull(launchDisplayOverrideColumn) ? null : statement.getText(launchDisplayOverrideColumn);
                        String heroPath = statement.isNull(heroPathColumn) ? null : statement.getText(heroPathColumn);
                        String logoPath = statement.isNull(logoPathColumn) ? null : statement.getText(logoPathColumn);
                        String iconPath = statement.isNull(iconPathColumn) ? null : statement.getText(iconPathColumn);
                        String titlePath = statement.isNull(titlePathColumn) ? null : statement.getText(titlePathColumn);
                        String mediaSources = statement.isNull(mediaSourcesColumn) ? null : statement.getText(mediaSourcesColumn);
                        boolean offline = (int) statement.getLong(offlineColumn) != 0;
                        long playTimeMs = statement.getLong(playTimeMsColumn);
                        int playSessions = (int) statement.getLong(playSessionsColumn);
                        int playStatus = (int) statement.getLong(playStatusColumn);
                        boolean hidden = (int) statement.getLong(hiddenColumn) != 0;
                        String discs = statement.isNull(discsColumn) ? null : statement.getText(discsColumn);
                        // The argument order here must match the order of GameEntity's constructor
                        // parameters.
                        list.add(new GameEntity(id, systemId, title, sortTitle, matchKey, fileName, documentUri,
                                sizeBytes, lastModified, regions, scanGeneration, favorite, lastPlayedAt, playCount,
                                description, developer, genre, releaseYear, players, rating, coverThumbPath, coverPath,
                                screenshotPath, videoPath, paletteColor, scrapedAt, scrapeFailed, emulatorOverride,
                                launchDisplayOverride, heroPath, logoPath, iconPath, titlePath, mediaSources, offline,
                                playTimeMs, playSessions, playStatus, hidden, discs));
                    }
                } finally {
                    // Runs even when binding, column lookup or row reading throws, so the
                    // statement is always released.
                    statement.close();
                }
                return list;
            }
            case 1: {
                SQLiteStatement statement = ((Database) database).prepare(this.sql);
                ArrayList list;
                try {
                    int size = args.size();
                    int i = 0;
                    int index = 1;
                    while (i < size) {
                        Object arg = args.get(i);
                        i++;
                        // Each argument is cast to String, so a Number in args throws
                        // ClassCastException here.
                        statement.bindText(index, (String) arg);
                        index++;
                    }
                    list = new ArrayList<>();
                    while (statement.step()) {
                        // Columns are read by position 0 to 6, so the SELECT in sql must list them
                        // in exactly this order: an integer, two text values, two integers, a text
                        // value and an integer flag.
                        long id = statement.getLong(0);
                        String first = statement.getText(1);
                        String second = statement.getText(2);
                        long firstNumber = statement.getLong(3);
                        long secondNumber = statement.getLong(4);
                        String third = statement.getText(5);
                        // Same rule as in kind 0: any nonzero value in the low 32 bits is true.
                        boolean flag = (int) statement.getLong(6) != 0;
                        list.add(new GameFileInfo(id, first, second, firstNumber, secondNumber, third, flag));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 2: {
                SQLiteStatement statement = ((Database) database).prepare(this.sql);
                try {
                    // Parameter 1 always gets 1 here, so the caller's args start at parameter 2:
                    // with args [42], parameter 1 is 1 and parameter 2 is 42.
                    statement.bindLong(1, 1L);
                    int size = args.size();
                    int i = 0;
                    int index = 2;
                    while (i < size) {
                        Object arg = args.get(i);
                        i++;
                        statement.bindLong(index, ((Number) arg).longValue());
                        index++;
                    }
                    // Stepped once and no column is read; the return value of step is ignored, so
                    // the statement runs only for its effect.
                    statement.step();
                } finally {
                    statement.close();
                }
                // No rows are returned; Unit.INSTANCE only marks that the statement ran.
                return Unit.INSTANCE;
            }
            // Every kind other than 0, 1 and 2 lands here: long arguments from parameter 1, one
            // step and no result.
            default: {
                SQLiteStatement statement = ((Database) database).prepare(this.sql);
                try {
                    int size = args.size();
                    int i = 0;
                    int index = 1;
                    while (i < size) {
                        Object arg = args.get(i);
                        i++;
                        statement.bindLong(index, ((Number) arg).longValue());
                        index++;
                    }
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
