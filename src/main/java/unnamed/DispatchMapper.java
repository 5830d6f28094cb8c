/*
 * Runs one of many small, unrelated conversions of a single argument, chosen by the byte mode
 * fixed at construction. The conversions include formatting a package entry, disabling a listener,
 * drawing a rectangle, reading or clearing database tables, writing a view choice into
 * preferences, testing characters, and formatting a JSON object member. Each case casts obj to the
 * type it expects, so an argument of the wrong type throws ClassCastException. Cases run only for
 * their side effect return Unit.INSTANCE, predicate cases return a Boolean, and the rest return a
 * String, a list or the value itself.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElement;

// Accessor is kotlin's MatchResult and Arguments its group values (a List), as mode 19 reads them
import unnamed.alias.Accessor;
import unnamed.alias.Arguments;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Single-method function object; {@code mode} selects which behaviour {@link #transform} runs.
 */
public final class DispatchMapper implements Transformer {
    /**
     * Not range-checked: any value without its own case reaches the default branch, which casts
     * obj to Long and returns Unit.
     */
    public final byte mode;

    public DispatchMapper(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object transform(Object obj) {
        switch (mode) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                // Throws NullPointerException on a null entry before any cast of its parts.
                entry.getClass();
                String packageName = (String) entry.getKey();
                List slots = (List) entry.getValue();
                // Gives the display name, then the slot list as joined by CollectionUtils, in
                // parentheses.
                return ArtSourceCatalog.displayName(packageName) + " (" +
                        CollectionUtils.joinToString(slots, null, null, null, null, 63) + ")";
            // Modes 1 and 12 behave the same: both disable the listener.
            case 1:
                ((StateListener) obj).setEnabled(false);
                return Unit.INSTANCE;
            case 12:
                ((StateListener) obj).setEnabled(false);
                return Unit.INSTANCE;
            case 3:
                DrawScope.drawRect(
                        (DrawScope) obj,
                        ColorUtils.DEFAULT_COLOR,
                        0L,
                        0L,
                        0.0f,
                        null,
                        62
                );
                return Unit.INSTANCE;
            case 4:
                ((Long) obj).longValue();
                return (Long) obj;
            case 7:
                return Boolean.FALSE;
            case 8:
                // Reads every app_prefs row into an AppPreference list; the finally closes the
                // cursor even when a column lookup throws.
                DatabaseCursor cursor = ((Database) obj).rawQuery("SELECT * FROM app_prefs");
                try {
                    // Each lookup throws if its column is absent, so a schema without one of these
                    // four columns fails before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "isGame");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "lastOpenedAt");
                    ArrayList arrayList = new ArrayList();
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(columnIndexOrThrow);
                        // Stored as an integer: 0 gives false and any other value gives true, e.g.
                        // 1 → true.
                        boolean z = ((int) cursor.getLong(columnIndexOrThrow2)) != 0;
                        // isGame is tri-state: SQL NULL stays null, 0 becomes FALSE, and any
                        // nonzero value becomes TRUE.
                        Integer valueOf = cursor.isNull(columnIndexOrThrow3) ? null : Integer.valueOf((int) cursor.getLong(columnIndexOrThrow3));
                        arrayList.add(new AppPreference(string, z, valueOf != null ? Boolean.valueOf(valueOf.intValue() != 0) : null, cursor.isNull(columnIndexOrThrow4) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow4))));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            case 9:
                // The cursor is stepped once and closed, and no row is read from it; mode 10 does
                // the same for home_entries.
                DatabaseCursor execute = ((Database) obj).rawQuery("DELETE FROM folders");
                try {
                    execute.moveToNext();
                    return Unit.INSTANCE;
                } finally {
                    execute.close();
                }
            case 10:
                DatabaseCursor execute2 = ((Database) obj).rawQuery("DELETE FROM home_entries");
                try {
                    execute2.moveToNext();
                    return Unit.INSTANCE;
                } finally {
                    execute2.close();
                }
            case 11:
                return StringUtils.drop(1, (String) obj);
            case 5:
                ((Preferences) obj).editor.putString("view", "LIBRARY");
                return Unit.INSTANCE;
            case 6:
                ((Preferences) obj).editor.putString("view", "BOARD");
                return Unit.INSTANCE;
            case 13:
                RgbColor rgbColor = (RgbColor) obj;
                // Components are joined in green, blue, red order, e.g. red 10, green 20, blue 30
                // gives "20,30,10".
                return rgbColor.green + "," + rgbColor.blue + "," + rgbColor.red;
            case 14:
                // Passes false, null and the current time in milliseconds to AppPreference.copy,
                // which decides what the copy keeps.
                return AppPreference.copy((AppPreference) obj, false, null, System.currentTimeMillis(), 7);
            case 15:
                ((Integer) obj).getClass();
                return Unit.INSTANCE;
            case 16:
                ((Integer) obj).getClass();
                return Unit.INSTANCE;
            case 19:
                Accessor accessor = (Accessor) obj;
                // Groups 1 and 2 are concatenated with no separator between them, e.g. "Big" and
                // "Game" give "The BigGame".
                return "The " + ((Arguments) accessor.arguments()).get(1) + ((Arguments) accessor.arguments()).get(2);
            case 20:
                // Modes 20 and 21 are the same test.
                return ((Character) obj).charValue() == '-';
            case 21:
                return ((Character) obj).charValue() == '-';
            case 22:
                char charValue = ((Character) obj).charValue();
                // Accepts either case of T.
                return charValue == 'T' || charValue == 't';
            case 23:
                return ((Character) obj).charValue() == ':';
            case 24:
                return ((Character) obj).charValue() == ':';
            case 25:
                char charValue2 = ((Character) obj).charValue();
                // ':' is the character right after '9', so this accepts exactly '0' through '9'.
                return '0' <= charValue2 && charValue2 < ':';
            case 27:
                Map.Entry entry2 = (Map.Entry) obj;
                String str = (String) entry2.getKey();
                JsonElement jsonElement = (JsonElement) entry2.getValue();
                StringBuilder sb = new StringBuilder();
                // The key goes in as JsonWriter.writeString writes it, then ':', then the
                // element's toString, giving one object member.
                JsonWriter.writeString(sb, str);
                sb.append(':');
                sb.append(jsonElement);
                return sb.toString();
            default:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
        }
    }
}
