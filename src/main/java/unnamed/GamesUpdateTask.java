package unnamed;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Id 0 records a play in the database, and any other id draws a block icon. In the drawing case
 * $time and $romId serve as the two colours.
 */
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
                    // playCount is incremented inside the statement, so no separate read is
                    // needed. Bind positions start at 1.
                    DatabaseCursor statement = database.prepare("UPDATE games SET lastPlayedAt = ?, playCount = playCount + 1 WHERE id = ?");
                    try {
                        statement.bindLong(1, time);
                        statement.bindLong(2, romId);
                        statement.step();
                    } finally {
                        // The statement is closed even when binding or stepping throws.
                        statement.close();
                    }
                    return unit;
                }
                // The icon drawing waits in GamesUpdateTask.2.java.
                default:
                    return unit;
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, checked ones included, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
