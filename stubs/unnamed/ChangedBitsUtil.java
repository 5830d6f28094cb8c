// R8's holder dk3 under another of the renaming's names (CursorUtil and dk3 are the others): the
// names it gives Compose's updateChangedFlags, bound by src/main/mapping/ChangedBitsUtil.txt, k,
// Room's getColumnIndexOrThrow, and the app composable R8 merged into it that PaletteSettingsContent
// recomposes (render).
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.Map;
import kotlin.jvm.functions.Function1;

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

    /**
     * The palette settings' content that PaletteSettingsContent recomposes (its restart block).
     * Declared nowhere in the first commit, and so is any call of it: what it draws shows nowhere, so
     * it composes nothing.
     */
    public static void render(HostController branch, Object owner, ModifierBase modifier, ModelStore theme, Map palettes,
            Function1 onSave, Function1 onCancel, Function1 onDelete, Function1 onRename, BiAction topSlot, BiAction bottomSlot,
            Function1 onExport, Composer composer, int changed) {
    }
}
