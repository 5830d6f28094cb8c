package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Stands for androidx.room.util.SQLiteStatementUtil: k is getColumnIndexOrThrow. */
public final class dk3 {
    private dk3() {
    }

    public static int k(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
