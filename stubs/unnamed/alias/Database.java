// Compile-time declaration of the tree's unnamed.Database (Room's connection) as KindedTransform's
// kind 2 names it: its prepare gives the statement as a SqlCursor (stubs/unnamed/SqlCursor.java),
// where the tree's Database gives a DatabaseCursor. A Java file cannot alias a name, so that file
// imports this one; the build renames it (src/main/mapping/AliasDatabase.txt) and drops this
// declaration.
package unnamed.alias;

public final class Database {
    private Database() {
    }

    public native unnamed.SqlCursor prepare(String sql);
}
