package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// DispatchMapper's other modes (1 to 28 but 4, 7 and 20 to 25) and the constructor that picks mode 17, waiting: their
// types are not built. Mode 0 (the art credit line's entries), modes 4, 7 and 20 to 25 (an identity,
// a false and the character tests) and the default branch are built in DispatchMapper.java; these lines move back into it once they are.
/**
 * Single-method function object; {@code mode} selects which behaviour {@link #transform} runs.
 */
public final class DispatchMapper implements Transformer {
    /**
     * Fixed at construction. Modes not listed in the switch fall to the default branch.
     */
    public final byte mode;

    public DispatchMapper(MatchAllMarker marker) {
        // This constructor always selects mode 17, which answers true for any non-null Marker.
        this.mode = 17;
    }

    @Override
    public final Object transform(Object obj) {
        switch (mode) {
            case 1:
                ((StateListener) obj).setEnabled(false);
                return Unit.INSTANCE;
            case 2:
                ((MutableState) obj).changed = true;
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
            case 5:
                ((Preferences) obj).editor.putString("view", "LIBRARY");
                return Unit.INSTANCE;
            case 6:
                ((Preferences) obj).editor.putString("view", "BOARD");
                return Unit.INSTANCE;
            case 8:
                DatabaseCursor cursor = ((Database) obj).rawQuery("SELECT * FROM app_prefs");
                try {
                    // Each lookup throws if the table lacks that column, before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "isGame");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "lastOpenedAt");
                    ArrayList arrayList = new ArrayList();
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(columnIndexOrThrow);
                        // The hidden column is stored as an integer, and any non-zero value means
                        // hidden.
                        boolean z = ((int) cursor.getLong(columnIndexOrThrow2)) != 0;
                        // isGame stays null when the column is NULL, so the preference has three
                        // states: unknown, false and true.
                        Integer valueOf = cursor.isNull(columnIndexOrThrow3) ? null : Integer.valueOf((int) cursor.getLong(columnIndexOrThrow3));
                        // lastOpenedAt is null for rows whose column is NULL.
                        arrayList.add(new AppPreference(string, z, valueOf != null ? Boolean.valueOf(valueOf.intValue() != 0) : null, cursor.isNull(columnIndexOrThrow4) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow4))));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            case 9:
                DatabaseCursor execute = ((Database) obj).rawQuery("DELETE FROM folders");
                try {
                    // The cursor is stepped once and always closed, even when stepping throws.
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
            case 12:
                ((StateListener) obj).setEnabled(false);
                return Unit.INSTANCE;
            case 13:
                RgbColor rgbColor = (RgbColor) obj;
                // Values are joined in the order green, blue, red. With red 1, green 2 and blue 3,
                // the result is "2,3,1".
                return rgbColor.green + "," + rgbColor.blue + "," + rgbColor.red;
            case 14:
                return AppPreference.copy((AppPreference) obj, false, null, System.currentTimeMillis(), 7);
            case 15:
                ((Integer) obj).getClass();
                return Unit.INSTANCE;
            case 16:
                ((Integer) obj).getClass();
                return Unit.INSTANCE;
            case 17:
                ((Marker) obj).getClass();
                return Boolean.TRUE;
            case 18:
                ((MutableState) obj).changed = true;
                ((MutableState) obj).dirty = true;
                return Unit.INSTANCE;
            case 19:
                Accessor accessor = (Accessor) obj;
                return "The " + ((Arguments) accessor.arguments()).get(1) + ((Arguments) accessor.arguments()).get(2);
            case 26:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                // Registers the five JsonElement kinds by name. Each carries its own
                // DefaultValueProvider mode, 0 to 4.
                JsonBuilder.addElement(jsonBuilder, "JsonPrimitive", new DescriptorHolder(new DefaultValueProvider((byte) 0)));
                JsonBuilder.addElement(jsonBuilder, "JsonNull", new DescriptorHolder(new DefaultValueProvider((byte) 1)));
                JsonBuilder.addElement(jsonBuilder, "JsonLiteral", new DescriptorHolder(new DefaultValueProvider((byte) 2)));
                JsonBuilder.addElement(jsonBuilder, "JsonObject", new DescriptorHolder(new DefaultValueProvider((byte) 3)));
                JsonBuilder.addElement(jsonBuilder, "JsonArray", new DescriptorHolder(new DefaultValueProvider((byte) 4)));
                return Unit.INSTANCE;
            case 27:
                Map.Entry entry2 = (Map.Entry) obj;
                String str = (String) entry2.getKey();
                JsonElement jsonElement = (JsonElement) entry2.getValue();
                StringBuilder sb = new StringBuilder();
                // The key is emitted by JsonWriter.writeString and followed by ':' and the
                // element's string form.
                JsonWriter.writeString(sb, str);
                sb.append(':');
                sb.append(jsonElement);
                return sb.toString();
            case 28:
                ((MutableState) obj).changed = true;
                ((MutableState) obj).locked = true;
                return Unit.INSTANCE;
        }
    }
}
