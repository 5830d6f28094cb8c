// A plain stand-in for the RomM companion app's download queue provider (authority
// com.zenvevio.romm.queue, in the add-on com.zenvevio.romm), which can't be had here. It keeps the
// queue in memory: an insert on /queue adds the rom as QUEUED (at the front when "first" is set,
// replacing an earlier entry of the same rom), /queue answers the rows in the columns the launcher
// reads, a delete on /queue/<rom id> removes that rom, and /contract answers provider version 1,
// schema 1. Each change notifies /queue. It downloads nothing: that is the companion's own work.
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class CompanionQueueProvider extends ContentProvider {
    public static final String AUTHORITY = "com.zenvevio.romm.queue";
    private static final String[] COLUMNS = {"rom_id", "system_id", "title", "state", "bytes_done", "bytes_total", "reason", "file_name"};
    private final List<Object[]> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String path = uri.getPath();
        if ("/contract".equals(path)) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"provider_version", "schema_version", "android_contract"});
            cursor.addRow(new Object[]{1, 1, "1"});
            return cursor;
        }
        if (!"/queue".equals(path)) return null;
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (Object[] row : rows) cursor.addRow(row);
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        if (!"/queue".equals(uri.getPath())) return null;
        int romId = values.getAsInteger("rom_id");
        removeRom(romId);
        Object[] row = {romId, values.getAsString("system_id"), values.getAsString("title"), "QUEUED", 0L,
                values.getAsLong("bytes_total"), null, null};
        Boolean first = values.getAsBoolean("first");
        if (first != null && first) rows.add(0, row); else rows.add(row);
        changed();
        return RomQueueBridge.QUEUE_URI.buildUpon().appendPath(String.valueOf(romId)).build();
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] args) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() != 2 || !"queue".equals(segments.get(0))) return 0;
        int removed = removeRom(Integer.parseInt(segments.get(1)));
        if (removed > 0) changed();
        return removed;
    }

    private int removeRom(int romId) {
        int before = rows.size();
        rows.removeIf(r -> (Integer) r[0] == romId);
        return before - rows.size();
    }

    private void changed() {
        getContext().getContentResolver().notifyChange(RomQueueBridge.QUEUE_URI, null);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
