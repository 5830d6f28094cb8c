// Compile-time declaration of the tree's unnamed.Database (Room's connection) as KindedTransform's
// kind 2 and DbActionFunction's mode 6 name it: its prepare gives the statement as a SqlCursor
// (stubs/unnamed/SqlCursor.java) and its query as a RowCursor (stubs/unnamed/RowCursor.java),
// where the tree's Database gives a DatabaseCursor. A Java file cannot alias a name, so those files
// import this one; the build renames it (src/main/mapping/AliasDatabase.txt) and drops this
// declaration.
package unnamed.alias;

public final class Database {
    private Database() {
    }

    public native unnamed.SqlCursor prepare(String sql);

    /** The games query of DbActionFunction's mode 6, which names the statement a RowCursor. */
    public native unnamed.RowCursor query(String sql);
}
