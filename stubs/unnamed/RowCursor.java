// Compile-time declaration of the tree's unnamed.DatabaseCursor (Room's SQLiteStatement) under the
// name DbActionFunction's mode 6 gives the statement its query prepares (src/main/mapping/RowCursor.txt);
// dropped from the output.
package unnamed;

public abstract class RowCursor {
    private RowCursor() {
    }

    public native void bindLong(int index, long value);

    public native boolean moveToNext();

    public native String getString(int index);

    public native long getLong(int index);

    public native double getDouble(int index);

    public native boolean isNull(int index);

    public native void close();
}
