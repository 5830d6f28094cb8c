package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

/** Stands for androidx.room.util.SQLiteConnectionUtil: q is getTotalChangedRows. */
public final class oj3 {
    private oj3() {
    }

    public static int q(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
