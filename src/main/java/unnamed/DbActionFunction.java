/*
 * Applies one of several small actions to the object given to transform, chosen by the mode byte,
 * with arg as the shared parameter. Modes 2 and 3 step an Integer index down or up and wrap modulo
 * arg. Mode 4 yields the last index, arg - 1. Mode 6 runs the games query filtered by play status
 * and maps each row to a GameEntity. Modes 7 to 9 and the default branch write arg, clamped, into
 * a settings map under a fixed key. Any throwable raised by a branch leaves transform through
 * sneakyThrow with its own type.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import java.util.ArrayList;
import unnamed.alias.Database;

/**
 * Both fields are final, so one instance applies the same mode and arg on every transform call and
 * can be reused.
 */
public final class DbActionFunction implements Transformer {
    /**
     * Selects the switch branch in transform. Any value without its own case falls to the
     * wallpaperDim write.
     */
    public final byte mode;
    /**
     * Its role depends on the mode: the modulus in modes 2 to 4, the bound playStatus in mode 6,
     * and the raw value before clamping in the settings modes.
     */
    public final int arg;

    /**
     * The parameters come in the order (arg, mode), the reverse of the field declarations, so
     * callers must pass the int first.
     */
    public DbActionFunction(int arg, byte mode) {
        this.mode = mode;
        this.arg = arg;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            byte b = this.mode;
            int i = this.arg;
            switch (b) {
                case 2:
                    // floorMod keeps the result in 0..arg-1 even when the step goes below zero.
                    // With arg 5, index 0 becomes floorMod(-1, 5) = 4. An arg of 0 makes floorMod
                    // throw ArithmeticException, which is rethrown.
                    return Integer.valueOf(Math.floorMod(((Integer) obj).intValue() - 1, i));
                case 3:
                    // With arg 5, index 4 becomes floorMod(5, 5) = 0, wrapping back to the first
                    // index.
                    return Integer.valueOf(Math.floorMod(((Integer) obj).intValue() + 1, i));
                // The input is unboxed but its value is not used. A null or non-Integer argument
                // still throws, while the result is arg - 1 for any valid input, for example 4
                // when arg is 5.
                case 4:
                    ((Integer) obj).intValue();
                    return Integer.valueOf(i - 1);
                case 0:
                case 1:
                case 5:
                    // Modes 0, 1 and 5 (the values read, the sink filled) wait in
                    // DbActionFunction.2.java; nothing built makes them.
                    return UnitValue.INSTANCE;
                case 6:
                    Database database = (Database) obj;
                    // getClass() acts as a null check: a null database throws NullPointerException
                    // before any query is made.
                    database.getClass();
                    // Rows are ordered by sortTitle without regard to letter case, so the returned
                    // list keeps that order.
                    RowCursor cursor = database.query("SELECT * FROM visible_games WHERE playStatus = ? ORDER BY sortTitle COLLATE NOCASE");
                    try {
                        // arg is bound to the single ? placeholder. SQLite parameter indexes start
                        // at 1.
                        cursor.bindLong(1, i);
                        // Each column position is resolved by name once, before the loop, so rows
                        // are read by index. The argument order in the GameEntity call below must
                        // follow these lookups column for column.
                        int columnIndex = CursorColumns.columnIndex(cursor, "id");
                        int columnIndex2 = CursorColumns.columnIndex(cursor, "systemId");
                        int columnIndex3 = CursorColumns.columnIndex(cursor, "title");
                        int columnIndex4 = CursorColumns.columnIndex(cursor, "sortTitle");
                        int columnIndex5 = CursorColumns.columnIndex(cursor, "matchKey");
                        int columnIndex6 = CursorColumns.columnIndex(cursor, "fileName");
                        int columnIndex7 = CursorColumns.columnIndex(cursor, "documentUri");
                        int columnIndex8 = CursorColumns.columnIndex(cursor, "sizeBytes");
                        int columnIndex9 = CursorColumns.columnIndex(cursor, "lastModified");
                        int columnIndex10 = CursorColumns.columnIndex(cursor, "regions");
                        int columnIndex11 = CursorColumns.columnIndex(cursor, "scanGeneration");
                        int columnIndex12 = CursorColumns.columnIndex(cursor, "favorite");
                        int columnIndex13 = CursorColumns.columnIndex(cursor, "lastPlayedAt");
                        int columnIndex14 = CursorColumns.columnIndex(cursor, "playCount");
                        int columnIndex15 = CursorColumns.columnIndex(cursor, "description");
                        int columnIndex16 = CursorColumns.columnIndex(cursor, "developer");
                        int columnIndex17 = CursorColumns.columnIndex(cursor, "genre");
                        int columnIndex18 = CursorColumns.columnIndex(cursor, "releaseYear");
                        int columnIndex19 = CursorColumns.columnIndex(cursor, "players");
                        int columnIndex20 = CursorColumns.columnIndex(cursor, "rating");
                        int columnIndex21 = CursorColumns.columnIndex(cursor, "coverThumbPath");
                        int columnIndex22 = CursorColumns.columnIndex(cursor, "coverPath");
                        int columnIndex23 = CursorColumns.columnIndex(cursor, "screenshotPath");
                        int columnIndex24 = CursorColumns.columnIndex(cursor, "videoPath");
                        int columnIndex25 = CursorColumns.columnIndex(cursor, "paletteColor");
                        int columnIndex26 = CursorColumns.columnIndex(cursor, "scrapedAt");
                        int columnIndex27 = CursorColumns.columnIndex(cursor, "scrapeFailed");
                        int columnIndex28 = CursorColumns.columnIndex(cursor, "emulatorOverride");
                        int columnIndex29 = CursorColumns.columnIndex(cursor, "launchDisplayOverride");
                        int columnIndex30 = CursorColumns.columnIndex(cursor, "heroPath");
                        int columnIndex31 = CursorColumns.columnIndex(cursor, "logoPath");
                        int columnIndex32 = CursorColumns.columnIndex(cursor, "iconPath");
                        int columnIndex33 = CursorColumns.columnIndex(cursor, "titlePath");
                        int columnIndex34 = CursorColumns.columnIndex(cursor, "mediaSources");
                        int columnIndex35 = CursorColumns.columnIndex(cursor, "offline");
                        int columnIndex36 = CursorColumns.columnIndex(cursor, "playTimeMs");
                        int columnIndex37 = CursorColumns.columnIndex(cursor, "playSessions");
                        int columnIndex38 = CursorColumns.columnIndex(cursor, "playStatus");
                        int columnIndex39 = CursorColumns.columnIndex(cursor, "hidden");
                        int columnIndex40 = CursorColumns.columnIndex(cursor, "discs");
                        ArrayList arrayList2 = new ArrayList();
                        while (cursor.moveToNext()) {
                            // Nullable columns are tested with isNull first and become null. The
                            // integer flags favorite, scrapeFailed, offline and hidden become true
                            // when non-zero. rating is read as a double and narrowed to a Float,
                            // and the other numeric columns are narrowed to int where the
                            // constructor needs it.
                            arrayList2.add(new GameEntity(cursor.getLong(columnIndex), cursor.getString(columnIndex2), cursor.getString(columnIndex3), cursor.getString(columnIndex4), cursor.getString(columnIndex5), cursor.getString(columnIndex6), cursor.getString(columnIndex7), cursor.getLong(columnIndex8), cursor.getLong(columnIndex9), cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10), cursor.getLong(columnIndex11), ((int) cursor.getLong(columnIndex12)) != 0, cursor.isNull(columnIndex13) ? null : Long.valueOf(cursor.getLong(columnIndex13)), (int) cursor.getLong(columnIndex14), cursor.isNull(columnIndex15) ? null : cursor.getString(columnIndex15), cursor.isNull(columnIndex16) ? null : cursor.getString(columnIndex16), cursor.isNull(columnIndex17) ? null : cursor.getString(columnIndex17), cursor.isNull(columnIndex18) ? null : Integer.valueOf((int) cursor.getLong(columnIndex18)), cursor.isNull(columnIndex19) ? null : cursor.getString(columnIndex19), cursor.isNull(columnIndex20) ? null : Float.valueOf((float) cursor.getDouble(columnIndex20)), cursor.isNull(columnIndex21) ? null : cursor.getString(columnIndex21), cursor.isNull(columnIndex22) ? null : cursor.getString(columnIndex22), cursor.isNull(columnIndex23) ? null : cursor.getString(columnIndex23), cursor.isNull(columnIndex24) ? null : cursor.getString(columnIndex24), cursor.isNull(columnIndex25) ? null : Integer.valueOf((int) cursor.getLong(columnIndex25)), cursor.isNull(columnIndex26) ? null : Long.valueOf(cursor.getLong(columnIndex26)), ((int) cursor.getLong(columnIndex27)) != 0, cursor.isNull(columnIndex28) ? null : cursor.getString(columnIndex28), cursor.isNull(columnIndex29) ? null : cursor.getString(columnIndex29), cursor.isNull(columnIndex30) ? null : cursor.getString(columnIndex30), cursor.isNull(columnIndex31) ? null : cursor.getString(columnIndex31), cursor.isNull(columnIndex32) ? null : cursor.getString(columnIndex32), cursor.isNull(columnIndex33) ? null : cursor.getString(columnIndex33), cursor.isNull(columnIndex34) ? null : cursor.getString(columnIndex34), ((int) cursor.getLong(columnIndex35)) != 0, cursor.getLong(columnIndex36), (int) cursor.getLong(columnIndex37), (int) cursor.getLong(columnIndex38), ((int) cursor.getLong(columnIndex39)) != 0, cursor.isNull(columnIndex40) ? null : cursor.getString(columnIndex40)));
                        }
                        // A query with no matching rows gives an empty list, not null.
                        return arrayList2;
                    } finally {
                        // The finally block closes the cursor both after the list is built and
                        // when reading a row throws.
                        cursor.close();
                    }
                case 7:
                    SettingsMap setItems3 = (SettingsMap) obj;
                    setItems3.getClass();
                    Preferences.Key settingsKeys = SettingsKeys.homeZoom;
                    // The stored zoom is arg clamped to 0..3, so an arg of 7 stores 3 and an arg
                    // of -1 stores 0.
                    setItems3.put(settingsKeys, RangeMath.clamp(i, 0, 3));
                    return UnitValue.INSTANCE;
                case 8:
                    SettingsMap setItems4 = (SettingsMap) obj;
                    setItems4.getClass();
                    Preferences.Key settingsKeys2 = SettingsKeys.wallpaperBlur;
                    // Same clamping as above, but the blur setting uses the narrower range 0..2.
                    setItems4.put(settingsKeys2, RangeMath.clamp(i, 0, 2));
                    return UnitValue.INSTANCE;
                case 9:
                    SettingsMap setItems5 = (SettingsMap) obj;
                    setItems5.getClass();
                    Preferences.Key settingsKeys3 = SettingsKeys.folderZoom;
                    setItems5.put(settingsKeys3, RangeMath.clamp(i, 0, 3));
                    return UnitValue.INSTANCE;
                // Any mode not matched by a case above, such as 10, writes wallpaperDim, also
                // clamped to 0..2.
                default:
                    SettingsMap setItems6 = (SettingsMap) obj;
                    setItems6.getClass();
                    Preferences.Key settingsKeys4 = SettingsKeys.wallpaperDim;
                    setItems6.put(settingsKeys4, RangeMath.clamp(i, 0, 2));
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every branch runs inside this try, so checked exceptions reach the caller unwrapped
            // even though transform declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown exactly as received. The
        // RuntimeException return type only lets callers write throw at the call site.
        throw (T) thrown;
    }
}
