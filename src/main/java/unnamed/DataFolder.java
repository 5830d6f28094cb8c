package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import java.util.Collections;
import java.util.List;

/**
 * The data folder the setup picked, by its tree URI (missing from the first commit; written from
 * SetupState, which keeps and compares it, and the view model): the picked tree, its name, and
 * whether its Clamshell folder was there before the pick (only then can it hold a backup).
 */
public final class DataFolder {
    public final String uri;
    public final String name;
    public final boolean existed;

    public DataFolder(String uri, String name, boolean existed) {
        this.uri = uri;
        this.name = name;
        this.existed = existed;
    }

    /**
     * Opens a picked tree as the data folder: a tree named Clamshell is used as it is, else its
     * Clamshell folder (as DocumentTreeStore finds it), made when missing. Throws when it cannot be
     * made.
     */
    public static DataFolder open(Context context, Uri treeUri) throws Exception {
        DocumentTreeScanner scanner = new DocumentTreeScanner(context.getContentResolver());
        String rootId = DocumentsContract.getTreeDocumentId(treeUri);
        String name = scanner.getVolumeName(treeUri, rootId);
        boolean existed = scanner.findClamshellId(treeUri) != null;
        if (!existed) {
            Uri parent = DocumentsContract.buildDocumentUriUsingTree(treeUri, rootId);
            if (DocumentsContract.createDocument(context.getContentResolver(), parent, DocumentsContract.Document.MIME_TYPE_DIR, "Clamshell") == null) {
                throw new IllegalStateException("Clamshell can't be made in " + treeUri);
            }
        }
        return new DataFolder(treeUri.toString(), name, existed);
    }

    public final boolean existed() {
        return this.existed;
    }

    public final String displayName() {
        return this.name;
    }

    public final boolean isClamshellFolder() {
        return "Clamshell".equalsIgnoreCase(this.name);
    }

    public final String uriString() {
        return this.uri;
    }

    /** Art of other frontends next to the data folder; none is looked for yet. */
    public final List<FoundArt> foundArt() {
        return Collections.emptyList();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof DataFolder && ((DataFolder) obj).uri.equals(this.uri)
                && ((DataFolder) obj).existed == this.existed;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode() * 31 + Boolean.hashCode(this.existed);
    }
}
