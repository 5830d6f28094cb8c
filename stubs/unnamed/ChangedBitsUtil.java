// R8's holder dk3 under another of the renaming's names (CursorUtil and dk3 are the others): the
// names it gives Compose's updateChangedFlags, bound by src/main/mapping/ChangedBitsUtil.txt, and k,
// Room's getColumnIndexOrThrow.
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class ChangedBitsUtil {
    private ChangedBitsUtil() {
    }

    public static int k(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static native int B(int flags);

    public static native int changedBits(int flags);

    public static native int changedFlags(int flags);

    public static native int flags(int flags);

    public static native int update(int flags);

    public static native int updateChangedFlags(int flags);

    public static native int updateFlags(int flags);
}
