package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

// The rest of LauncherRows: the home slot rows (phone/pins), waiting for the home entries' types;
// the built part is src/main/java/unnamed/LauncherRows.java.
public final class LauncherRows {
    // one row per home slot: an app, a game or a folder
    public static final ArrayList slotRows(Map games, Map folders, String area, List slots) {
        // Rows come out in this comparator's order, not the order of the input list.
        Iterable sorted = CollectionOps.sortedWith(slots, new KeyComparator((byte) 9));
        ArrayList rows = new ArrayList<>();
        for (HomeSlot slot : (Iterable<HomeSlot>) sorted) {
            int position = slot.slot;
            Object[] row = null;
            // A package name takes precedence over gameId and folderId. A slot with none of the
            // three set produces no row.
            if (slot.packageName != null) {
                row = new Object[]{area, position, slot.packageName, null, null, null, null, null, null, null};
            } else if (slot.gameId != null) {
                Long gameId = slot.gameId;
                // A game missing from the map still yields a row with its gameId, but title,
                // system, cover and palette are null.
                GameEntry game = (GameEntry) games.get(gameId);
                String title = game != null ? game.title : null;
                String systemId = game != null ? game.systemId : null;
                String coverUri = game != null ? pickCoverPath(game, "thumb") != null ? buildCoverUri(game.id, "thumb") : null : null;
                Object palette = game != null ? game.paletteColor : null;
                row = new Object[]{area, position, null, gameId, null, null, title, systemId, coverUri, palette};
            } else if (slot.folderId != null) {
                Long folderId = slot.folderId;
                FolderEntry folder = (FolderEntry) folders.get(folderId);
                Object folderName = folder != null ? folder.name : null;
                row = new Object[]{area, position, null, null, folderId, folderName, null, null, null, null};
            }
            if (row != null) {
                rows.add(row);
            }
        }
        return rows;
    }
}
