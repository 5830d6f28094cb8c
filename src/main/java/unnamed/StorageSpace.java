/*
 * Picks a storage volume for downloads from the settings' list of volume roots. pickLargestStorage
 * keeps the settings' default download folder when its uri is one of the listed roots. Otherwise
 * it scans the list, asks getAvailableStorageBytes for each entry's free bytes and keeps the
 * largest. getAvailableStorageBytes maps a path to a mount point through SharedHelpers and reads
 * it with StatFs, turning any thrown error into null, so an unreadable volume scores -1 and loses
 * to any readable one.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class StorageSpace {

    public static final StorageSpace INSTANCE = new StorageSpace();

    /** Bytes free on the volume holding the given path, or null when it cannot be read. */
    public static Long getAvailableStorageBytes(String path) {
        // Holds either the Long byte count or a Failure wrapping the throwable, so the result is
        // judged in one place after the try.
        Object tryResult;
        try {
            String decoded = SharedHelpers.decodeSchemeFromPath(path);
            if (decoded == null) {
                return null;
            }
            // The primary volume is reached through Environment's external storage directory; any
            // other is read at /storage/ plus the decoded value, e.g. a decoded value X gives
            // /storage/X.
            File root = SharedHelpers.isPrimaryStorage(path)
                    ? Environment.getExternalStorageDirectory()
                    : new File("/storage/".concat(decoded));
            tryResult = new StatFs(root.getPath()).getAvailableBytes();
        } catch (Throwable e) {
            // Catching Throwable covers StatFs rejecting a path that is not mounted as well as
            // errors from the helpers, so callers get null instead of an exception.
            tryResult = new Failure(e);
        }
        if (!(tryResult instanceof Failure)) {
            return (Long) tryResult;
        } else {
            return null;
        }
    }

    /**
     * The recorded default-destination volume when it is still listed, else the volume with
     * the most free space (ties keep list order), else the first storage. Null for an empty list.
     */
    public static String pickLargestStorage(AppSettings settings) {
        List<String> storages = settings.romRoots;
        Identifier modelHandle = settings.downloadDefault;
        Folder folder;
        if (modelHandle instanceof Folder) {
            folder = (Folder) modelHandle;
        } else {
            folder = null;
        }
        if (folder != null) {
            String uri = folder.uri;
            if (uri != null) {
                String allowed;
                // The default folder wins only when its uri exactly matches a listed root; a
                // folder on a root no longer listed falls through to the free-space scan.
                if (storages.contains(uri)) {
                    allowed = uri;
                } else {
                    allowed = null;
                }
                if (allowed != null) {
                    return allowed;
                }
            }
        }
        Iterator<String> it = storages.iterator();
        String best = null;
        if (it.hasNext()) {
            best = it.next();
            // With a single storage it is returned without querying free space; with more, each is
            // scored by free bytes, with -1 for any that cannot be read.
            if (it.hasNext()) {
                Long availableStorageBytes = getAvailableStorageBytes(best);
                long maxScore = availableStorageBytes != null ? availableStorageBytes.longValue() : -1L;
                do {
                    String candidateItem = it.next();
                    Long availableStorageBytes2 = getAvailableStorageBytes(candidateItem);
                    long candidateScore;
                    if (availableStorageBytes2 != null) {
                        candidateScore = availableStorageBytes2.longValue();
                    } else {
                        candidateScore = -1L;
                    }
                    // Strict less-than keeps the earlier entry on a tie: roots A (5 GB), B (5 GB)
                    // and C (unreadable, -1) yield A.
                    if (maxScore < candidateScore) {
                        best = candidateItem;
                        maxScore = candidateScore;
                    }
                } while (it.hasNext());
            }
        }
        String maxElem = best;
        // When the scan chose nothing, the result falls back to the list's first element, or null
        // for an empty list.
        if (maxElem == null) {
            return (String) CollectionUtils.firstOrNull(storages);
        }
        return maxElem;
    }
}
