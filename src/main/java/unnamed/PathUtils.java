package unnamed;

import android.net.Uri;

/**
 * The folder name of a ROM folder (missing from the first commit; written from the settings
 * builder's ROM folders page, which titles each folder and its page with it): the last segment of
 * the tree URI's document id ("content://.../tree/primary%3Aroms%2Fsnes" gives "snes").
 */
public final class PathUtils {
    private PathUtils() {
    }

    public static String lastSegment(String path) {
        Uri uri = Uri.parse(path);
        String id = uri.getLastPathSegment();
        if (id == null) {
            return path;
        }
        int cut = Math.max(id.lastIndexOf('/'), id.lastIndexOf(':'));
        String name = id.substring(cut + 1);
        return name.isEmpty() ? id : name;
    }

    // whether a ROM folder is on the internal storage (the folder step's "Add another
    // folder" row): its tree's document id is on Android's primary volume ("primary:...").
    public static boolean isInternalPath(String path) {
        Uri uri = Uri.parse(path);
        String id = uri.getLastPathSegment();
        return id != null && id.startsWith("primary:");
    }
}
