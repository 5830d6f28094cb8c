/*
 * Fetches the stored bytes for one source and key. It builds the path media/<source system>/<kind
 * folder> and resolves it in the document tree. It then scans that directory's file map for a name
 * whose part before its last '.' equals the sanitized key, and reads that document's bytes. A null
 * result means the directory was not found or no file matched.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CachedTextLoader implements ByteEncoder {
    public final CacheStore store;
    public final ArtRequest source;
    public final String key;

    public CachedTextLoader(CacheStore cacheStore, ArtRequest sourceInfo, String str) {
        this.store = cacheStore;
        this.source = sourceInfo;
        this.key = str;
    }

    @Override
    public final byte[] encode(ArtKind kind) {
        DocumentTreeStore documentTreeStore = this.store.documents;
        String[] elements = new String[3];
        elements[0] = "media";
        String systemName = elements[1] = this.source.system;
        // These getClass calls only force a NullPointerException when the tree store or the system
        // name is null, before any lookup starts.
        documentTreeStore.getClass();
        systemName.getClass();
        elements[2] = kind.folderName;
        String childId = documentTreeStore.resolveDirectoryId(ListUtils.listOf(elements), false);
        if (childId != null) {
            String sanitized = ComposeUiUtils.sanitizeName(this.key);
            Iterator iterator = ((Iterable) documentTreeStore.getFileMap(childId).entrySet()).iterator();
            Object found;
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                Object next = iterator.next();
                String name = (String) ((Map.Entry) next).getKey();
                // For key cover, a file named cover.png matches because only the text before the
                // last '.' is compared. Iteration stops at the first match in the map's own order,
                // so any later duplicate is ignored.
                if (StringUtils.substringBeforeLast(name, '.', name).equals(sanitized)) {
                    found = next;
                    break;
                }
            }
            Map.Entry entry = (Map.Entry) found;
            String documentId = entry != null ? (String) entry.getValue() : null;
            if (documentId != null) {
                return documentTreeStore.readFileBytes(documentId);
            }
            return null;
        }
        return null;
    }
}
