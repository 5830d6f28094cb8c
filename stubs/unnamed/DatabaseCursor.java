package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * Stands for androidx.sqlite.SQLiteStatement (du4 gives its obfuscated names): wraps the real statement and adds the names the
 * app's code calls (moveToNext, moveToFirst and next for step, getString for getText, bindString for
 * bindText).
 */
public final class DatabaseCursor implements du4 {
    public final SQLiteStatement statement;

    public DatabaseCursor(SQLiteStatement statement) {
        this.statement = statement;
    }

    public boolean moveToNext() { return statement.step(); }
    /**
     * This moveToFirst only calls step once more, so after earlier steps it reaches the next row,
     * not the first, unlike android.database.Cursor.moveToFirst, which always goes back to the
     * first row.
     */
    public boolean moveToFirst() { return statement.step(); }
    public boolean next() { return statement.step(); }
    public String getString(int index) { return statement.getText(index); }
    public void bindString(int index, String value) { statement.bindText(index, value); }

    @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
    @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
    @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
    @Override public void bindText(int index, String value) { statement.bindText(index, value); }
    @Override public void bindNull(int index) { statement.bindNull(index); }
    @Override public byte[] getBlob(int index) { return statement.getBlob(index); }
    @Override public double getDouble(int index) { return statement.getDouble(index); }
    @Override public long getLong(int index) { return statement.getLong(index); }
    @Override public String getText(int index) { return statement.getText(index); }
    @Override public boolean isNull(int index) { return statement.isNull(index); }
    @Override public int getColumnCount() { return statement.getColumnCount(); }
    @Override public String getColumnName(int index) { return statement.getColumnName(index); }
    @Override public int getColumnType(int index) { return statement.getColumnType(index); }
    @Override public boolean step() { return statement.step(); }
    @Override public void reset() { statement.reset(); }
    @Override public void clearBindings() { statement.clearBindings(); }
    @Override public void close() { statement.close(); }
}
