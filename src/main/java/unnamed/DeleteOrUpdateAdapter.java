package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/** Room delete adapters, chosen by kind: 1 deletes a game by its id. */
public final class DeleteOrUpdateAdapter extends EntityDeleteOrUpdateAdapter<Object> {
    public final int kind;

    public DeleteOrUpdateAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM `games` WHERE `id` = ?";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        statement.bindLong(1, ((GameEntity) entity).getId());
    }
}
