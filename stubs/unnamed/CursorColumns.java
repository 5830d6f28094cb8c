// Compile-time declaration of Room's SQLiteStatementUtil.getColumnIndexOrThrow under the name
// DbActionFunction's mode 6 calls it by (columnIndex, as CursorUtil.columnIndex: a column of the
// SELECT * row by name); the build binds the call (src/main/mapping/CursorColumns.txt) and drops
// this class.
package unnamed;

public final class CursorColumns {
    private CursorColumns() {
    }

    public static native int columnIndex(RowCursor statement, String name);
}
