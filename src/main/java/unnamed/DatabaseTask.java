package unnamed;

import java.util.List;

/**
 * kind 0 loads a scrape_request row by id. kind 1 draws a two-screen icon in the color held in
 * longArg. Any other kind sets schedule_requested_at on a workspec row.
 */
public final class DatabaseTask implements Transformer {
    public final byte kind;
    public final long longArg;
    public final Object target;

    public DatabaseTask(ScreenSource screen, long color) { this.kind = 1; this.target = screen; this.longArg = color; }

    @Override
    public Object transform(Object database) {
        try {
            byte k = kind;
            long longArg2 = longArg;
            Object target2 = target;

            switch (k) {
                case 0:
                case 1:
                    // Kinds 0 (a scrape_request row by id) and 1 (the two-screen icon) wait in
                    // DatabaseTask.2.java; nothing built makes them.
                    return null;
                default: {
                    String str = (String) target2;
                    Database h2 = (Database) database;
                    h2.getClass();
                    // The statement runs through moveToFirst. changeCount gives the rows changed,
                    // which is 0 when the id does not exist.
                    DatabaseCursor statement = h2.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    int changes;
                    try {
                        statement.bindLong(1, longArg2);
                        statement.bindText(2, str);
                        statement.moveToFirst();
                        changes = MathUtil.changeCount(h2);
                    } finally {
                        statement.close();
                    }
                    return Integer.valueOf(changes);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    public DatabaseTask(byte kind, long longArg, Object target) {
        this.kind = kind; this.longArg = longArg; this.target = target;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
