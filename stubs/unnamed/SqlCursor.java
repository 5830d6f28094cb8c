// Compile-time declaration of the tree's unnamed.DatabaseCursor (Room's SQLiteStatement) under the
// name KindedTransform's kind 2 gives the statement it prepares (src/main/mapping/SqlCursor.txt);
// dropped from the output.
package unnamed;

public abstract class SqlCursor {
    private SqlCursor() {
    }

    public native void bindNull(int index);

    public native void bindLong(int index, long value);

    public native boolean step();

    public native void close();
}
