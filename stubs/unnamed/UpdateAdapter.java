// Compile-time declaration of androidx.room.EntityDeleteOrUpdateAdapter under the name the upsert
// adapter's steps (TypedHolder.insertAll, insertOrUpdate) give it; the build renames it
// (src/main/mapping/UpdateAdapter.txt) and drops this declaration.
package unnamed;

public abstract class UpdateAdapter {
    public native int update(Statement statement, Object item);
}
