/*
 * Two unrelated tasks share this callback, and id picks one. Id 0 takes a Database and records one
 * play of game romId at time, setting lastPlayedAt and adding one to playCount in a single
 * prepared UPDATE. Any other id takes a DrawScope and paints Icons.iconRows as a grid of square
 * cells, using time and romId as the two fill colours. Any Throwable is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GamesUpdateTask implements Function1 {
    public final byte $id;
    public final long $time;
    public final long $romId;

    public GamesUpdateTask(byte id, long time, long romId) {
        this.$id = id;
        this.$time = time;
        this.$romId = romId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte id = this.$id;
            Unit unit = Unit.INSTANCE;
            long romId = this.$romId;
            long time = this.$time;
            switch (id) {
                case 0: {
                    Database database = (Database) obj;
                    database.getClass();
                    // Parameter 1 is the lastPlayedAt value and parameter 2 the game id; the
                    // finally closes the statement even if a bind or step throws.
                    DatabaseCursor statement = database.prepare("UPDATE games SET lastPlayedAt = ?, playCount = playCount + 1 WHERE id = ?");
                    try {
                        statement.bindLong(1, time);
                        statement.bindLong(2, romId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                default: {
                    DrawScope drawScope = (DrawScope) obj;
                    // Each cell is a square whose side is the scope height, read from the low 32
                    // bits of the packed size, divided by 10; a height of 200 gives 20-pixel
                    // cells.
                    drawScope.getClass();
                    // the icon is a 10-row grid; each row string marks filled cells
                    float cell = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / 10.0f;
                    Iterator iterator = Icons.iconRows.iterator();
                    int row = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextRow = row + 1;
                        // This guard fires only if the row counter has wrapped past
                        // Integer.MAX_VALUE.
                        if (row < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        String line = (String) next;
                        int i = 0;
                        int column = 0;
                        while (i < line.length()) {
                            char c = line.charAt(i);
                            int nextColumn = column + 1;
                            if (c != ' ') {
                                // Character 'b' fills with time and any other non-space character
                                // fills with romId; a space draws nothing but still advances the
                                // column.
                                long color = c == 'b' ? time : romId;
                                float y = row * cell;
                                int xBits = Float.floatToRawIntBits(column * cell);
                                // X goes in the high 32 bits and y in the low 32 bits; with
                                // 20-pixel cells, row 2 column 3 gives a top-left of (60, 40).
                                long topLeft = (Float.floatToRawIntBits(y) & 4294967295L) | ((long) xBits << 32);
                                // The extra half pixel makes each square overlap its neighbours by
                                // half a pixel.
                                float side = 0.5f + cell;
                                long sideBits = Float.floatToRawIntBits(side);
                                DrawScope.drawRect(drawScope, color, topLeft, (Float.floatToRawIntBits(side) & 4294967295L) | (sideBits << 32), 0.0f, null,
                                        120);
                            }
                            i++;
                            column = nextColumn;
                        }
                        row = nextRow;
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions from the database calls leave invoke, which
            // declares none, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
