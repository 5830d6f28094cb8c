package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Stands for androidx.room.util.SQLiteStatementUtil: columnIndex, getColumnIndex and
 * getColumnIndexOrThrow are its getColumnIndexOrThrow; and for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags
 * (changedFlags), which R8 merged into the same holder.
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
}
