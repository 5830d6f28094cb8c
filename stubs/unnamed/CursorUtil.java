package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Stands for androidx.room.util.SQLiteStatementUtil: columnIndex and getColumnIndex are
 * getColumnIndexOrThrow; and for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags
 * (changedFlags), which R8 merged into the same holder. The renaming's other names for
 * updateChangedFlags are declared here and bound by src/main/mapping/CursorUtil.txt.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int getColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int changedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static native int updateChangedFlags(int flags);

    public static native int updateFlags(int flags);

    public static native int adjustFlags(int flags);

    public static native int changedBits(int flags);

    public static native int toFlags(int flags);

    public static native int withChangedBit(int flags);

    /**
     * Compose's Image(painter, contentDescription, modifier, alignment, contentScale) as
     * GameDetailContent draws its side image; its "painter" is the Coil request ImageLoader.rememberImage
     * makes (ImageSource), drawn through Coil (DetailParts.image).
     */
    public static void image(ImageSource request, String contentDescription, ChainableOp modifier, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, Composer composer, int changed, int defaults) {
        DetailParts.image(request, contentDescription, (androidx.compose.ui.Modifier) (Object) modifier, alignment, contentScale,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /**
     * The composable DrawTextInvoker recomposes (its restart block), which R8 merged into this
     * holder: a screen source, a start time, a fraction, a modifier and a mode. Declared nowhere in
     * the first commit, and so is any call of it: what it draws shows nowhere, so it composes nothing.
     */
    public static void render(ScreenSource source, long startTime, float fraction, ChainableOp modifier, Composer composer, int changed,
            int mode) {
    }
}
