package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * Stands for androidx.sqlite.SQLiteConnection, the connection Room hands to a DAO block. It wraps
 * the real connection and prepares statements under the names the app's code calls (prepare,
 * query, rawQuery, _compiledStatementForLabel); the statements come back as DatabaseCursor.
 */
public final class Database implements SQLiteConnection, bu4 {
    public final SQLiteConnection connection;

    public Database(SQLiteConnection connection) {
        this.connection = connection;
    }

    /** The block's connection as the app's code sees it. */
    public static Database of(SQLiteConnection connection) {
        return connection instanceof Database ? (Database) connection : new Database(connection);
    }

    @Override
    public DatabaseCursor prepare(String sql) {
        return new DatabaseCursor(connection.prepare(sql));
    }

    public DatabaseCursor query(String sql) {
        return prepare(sql);
    }

    public DatabaseCursor rawQuery(String sql) {
        return prepare(sql);
    }

    public DatabaseCursor _compiledStatementForLabel(String sql) {
        return prepare(sql);
    }

    @Override
    public void close() {
        connection.close();
    }
}
