package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Stands for androidx.room.util.SQLiteStatementUtil: k is getColumnIndexOrThrow; B is Compose's
 * updateChangedFlags, which R8 merged into the same holder (src/main/mapping/dk3.txt).
 */
public final class dk3 {
    private dk3() {
    }

    public static int k(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static native int B(int flags);
}
