// Compile-time declaration of androidx.sqlite.SQLiteConnection under the name the upsert adapter's
// steps (TypedHolder.insertAll, insertOrUpdate) give it; the build renames it
// (src/main/mapping/Statement.txt) and drops this declaration.
package unnamed;

public interface Statement extends androidx.sqlite.SQLiteConnection {
}
