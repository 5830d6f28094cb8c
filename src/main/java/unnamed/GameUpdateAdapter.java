/*
 * Updates one stored game at a time: Room calls createQuery for the SQL, then bind with each
 * entity to fill its placeholders, so the set of columns and their order must stay in step with
 * the shared binder.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/** Room update adapter of the games table: rewrites every column of the row with the game's id. */
public final class GameUpdateAdapter extends EntityDeleteOrUpdateAdapter<Object> {
    @Override
    protected String createQuery() {
        // The forty SET placeholders come first, so the WHERE id is placeholder 41; OR ABORT ends
        // the statement on a constraint conflict.
        return "UPDATE OR ABORT `games` SET `id` = ?,`systemId` = ?,`title` = ?,`sortTitle` = ?,`matchKey` = ?,`fileName` = ?,"
                + "`documentUri` = ?,`sizeBytes` = ?,`lastModified` = ?,`regions` = ?,`scanGeneration` = ?,`favorite` = ?,"
                + "`lastPlayedAt` = ?,`playCount` = ?,`description` = ?,`developer` = ?,`genre` = ?,`releaseYear` = ?,`players` = ?,"
                + "`rating` = ?,`coverThumbPath` = ?,`coverPath` = ?,`screenshotPath` = ?,`videoPath` = ?,`paletteColor` = ?,"
                + "`scrapedAt` = ?,`scrapeFailed` = ?,`emulatorOverride` = ?,`launchDisplayOverride` = ?,`heroPath` = ?,"
                + "`logoPath` = ?,`iconPath` = ?,`titlePath` = ?,`mediaSources` = ?,`offline` = ?,`playTimeMs` = ?,"
                + "`playSessions` = ?,`playStatus` = ?,`hidden` = ?,`discs` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        // Anything but a GameEntity throws ClassCastException here.
        GameEntity game = (GameEntity) entity;
        InsertAdapter.bindGame(statement, game);
        // Fills the WHERE id with the game's own id, so its existing row is rewritten.
        statement.bindLong(41, game.getId());
    }
}
