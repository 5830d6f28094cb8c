/*
 * Moves one scrape_request row between states on the connection given to a: op 0 marks a RUNNING
 * request DONE with endedAt, and any other op marks a QUEUED request RUNNING. Both statements bind
 * now, then id, and are closed afterwards. Any throwable is rethrown unchanged.
 */
package unnamed;

public final class ScrapeRequestUpdater implements hp1 {
    public final byte op;
    public final long now;
    public final long id;

    public ScrapeRequestUpdater(byte b, long now, long id) {
        this.op = b;
        this.now = now;
        this.id = id;
    }

    @Override
    public final Object a(Object obj) {
        try {
            long now = this.now;
            long id = this.id;
            bu4 connection = (bu4) obj;
            switch (this.op) {
                case 0: {
                    // The state guard leaves a row that is not RUNNING untouched, so repeating the
                    // call changes nothing more.
                    du4 statement = connection.S("UPDATE scrape_request SET state = 'DONE', endedAt = ? WHERE id = ? AND state = 'RUNNING'");
                    try {
                        statement.d(1, now);
                        statement.d(2, id);
                        statement.N();
                        Object unit = kotlin.Unit.INSTANCE;
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    // COALESCE keeps an existing startedAt, so a request started before retains
                    // its first start time.
                    du4 statement = connection.S("UPDATE scrape_request SET state = 'RUNNING', startedAt = COALESCE(startedAt, ?) WHERE id = ? AND state = 'QUEUED'");
                    try {
                        statement.d(1, now);
                        statement.d(2, id);
                        statement.N();
                        // Unlike op 0, this branch returns oj3.q of the connection rather than
                        // Unit.
                        return oj3.q(connection);
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
