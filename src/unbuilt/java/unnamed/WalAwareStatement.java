/*
 * Wraps another SqlStatement and passes each call straight to it. bindText also rejects a null
 * value before forwarding. Only moveNext adds behavior. When a row arrives with a non-null first
 * column, it reads that column as text. It then turns write-ahead logging on the connection's
 * database on when the text is "wal" in any case, and off for anything else. The delegate's result
 * is always returned unchanged, so callers see the same rows they would without the wrapper.
 */
package unnamed;

public final class WalAwareStatement extends StatementBase {
    public final SqlStatement delegate;

    public WalAwareStatement(DatabaseConnection db, String sql, SqlStatement delegate) {
        super(db, sql);
        this.delegate = delegate;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        this.delegate.bindBlob(index, value);
    }

    @Override
    public final void bindText(int index, String value) {
        // Throws NullPointerException before the delegate is touched.
        value.getClass();

        this.delegate.bindText(index, value);
    }

    @Override
    public final void bindNull(int index) {
        this.delegate.bindNull(index);
    }

    @Override
    public final void bindDouble(double value) {
        this.delegate.bindDouble(value);
    }

    @Override
    public final void bindLong(int index, long value) {
        this.delegate.bindLong(index, value);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void clearBindings() {
        this.delegate.clearBindings();
    }

    @Override
    public final byte[] getBlob(int index) {
        return this.delegate.getBlob(index);
    }

    @Override
    public final int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int index) {
        return this.delegate.getColumnName(index);
    }

    @Override
    public final double getDouble(int index) {
        return this.delegate.getDouble(index);
    }

    @Override
    public final long getLong(int index) {
        return this.delegate.getLong(index);
    }

    @Override
    public final String getText(int index) {
        return this.delegate.getText(index);
    }

    @Override
    public final boolean isNull(int index) {
        return this.delegate.isNull(index);
    }

    @Override
    public final boolean moveNext() {
        boolean result = this.delegate.moveNext();
        // With no row, or a null first column, the logging mode is left as it is. The check runs
        // on every row this statement returns.
        if (!result || this.delegate.isNull(0)) {
            return result;
        }

        // Keep write-ahead logging in line with the reported journal mode
        String pragmaResult = this.delegate.getText(0);
        // "WAL" and "wal" both enable logging, while values such as "delete" or "truncate" disable
        // it.
        if (pragmaResult.equalsIgnoreCase("wal")) {
            this.connection.database.enableWriteAheadLogging();
        } else {
            this.connection.database.disableWriteAheadLogging();
        }

        return result;
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final boolean step() {
        return this.delegate.step();
    }
}
