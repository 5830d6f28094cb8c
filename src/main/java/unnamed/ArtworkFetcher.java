/*
 * Reads artwork bytes for one ArtKind, with the fixed kind field choosing the branch. Kind 0 asks
 * a thumbnail repository for an image type. Kind 1 opens a document, looked up by ArtKind in a
 * map, under an Android document tree. Any other kind scans a per-system asset folder for a file
 * whose name stem matches the ArtKind. Each branch casts source and context to different types, so
 * both must be built together with the matching kind.
 */
package unnamed;

import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

import kotlin.io.ByteStreamsKt;

/**
 * Turns an ArtKind into image bytes from one of three sources chosen by kind. Returns null when
 * nothing is found or reading fails.
 */
public final class ArtworkFetcher implements ByteEncoder {

    /**
     * Branch selector fixed at construction; only 0 and 1 are tested, and every other value falls
     * to the asset-folder branch.
     */
    public final byte kind;

    /**
     * Per kind: a LibretroArtProvider, a Map from ArtKind to document id, or an AssetSource.
     */
    public final Object source;

    /**
     * Per kind: the ThumbnailEntry being looked up, the DocumentTree the ids belong to, or the
     * SystemDef naming the asset folder.
     */
    public final Object context;

    public ArtworkFetcher(Object source, Object context, byte kind) {
        this.kind = kind;
        this.source = source;
        this.context = context;
    }

    @Override
    public final byte[] encode(ArtKind sourceKind) throws java.io.IOException {
        byte kind = this.kind;
        Object source = this.source;
        Object context = this.context;
        byte[] result = null;
        switch (kind) {
            case 0: {
                ThumbnailEntry request = (ThumbnailEntry) context;
                ThumbnailRepository repository = ((LibretroArtProvider) source).source;
                // Ordinal 1 tries SNAP and falls back to TITLE when that is null; ordinals above 2
                // leave result null.
                switch (sourceKind.ordinal()) {
                    case 0:
                        return repository.fetchImage(request, ImageType.BOXART);
                    case 1:
                        byte[] snap = repository.fetchImage(request, ImageType.SNAP);
                        if (snap == null) {
                            return repository.fetchImage(request, ImageType.TITLE);
                        }
                        result = snap;
                        break;
                    case 2:
                        return repository.fetchImage(request, ImageType.TITLE);
                }
                return result;
            }
            case 1: {
                String documentId = (String) ((Map) source).get(sourceKind);
                if (documentId != null) {
                    DocumentTree tree = (DocumentTree) context;
                    Object outcome;
                    try {
                        // Any Throwable in this block, including from building the URI, opening or
                        // closing, becomes a Failure, so the method then returns null instead of
                        // throwing.
                        Uri docUri = DocumentsContract.buildDocumentUriUsingTree(tree.getTreeUri(), documentId);
                        InputStream input = tree.getResolver().openInputStream(docUri);
                        if (input == null) {
                            outcome = null;
                        } else {
                            byte[] data;
                            try {
                                data = ByteStreamsKt.readBytes(input);
                            } catch (Throwable e) {
                                // Closes the stream along with the read error, then rethrows it to
                                // the outer catch.
                                Objects2.closeFinally(input, e);
                                throw e;
                            }
                            // Files larger than 16 MiB are ignored.
                            outcome = data.length > 16777216 ? null : data;
                            input.close();
                        }
                    } catch (Throwable e) {
                        outcome = new Failure(e);
                    }
                    if (!(outcome instanceof Failure)) {
                        result = (byte[]) outcome;
                    }
                }
                return result;
            }
            default: {
                DocumentTreeStore store = ((AssetSource) source).store;
                String[] parts = new String[3];
                parts[0] = "assets";
                parts[1] = "systems";
                parts[2] = ((SystemDef) context).id;
                // Looks up the directory assets/systems/<SystemDef id>; a null id means there is
                // no such folder and so no artwork.
                String id = store.resolveDirectoryId(ListUtils.listOf(parts), false);
                if (id == null)
                    return null;
                Iterator iterator = store.getFileMap(id).entrySet().iterator();
                Object found;
                String key;
                // Stops at the first entry whose key, with its last dot and extension removed,
                // equals sourceKind.fileStem(); a key without a dot is compared whole, so
                // "cover.png" and "cover" both give "cover".
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    key = (String) ((Map.Entry) found).getKey();
                } while (!StringUtils.substringBeforeLast(key, '.', key).equals(sourceKind.fileStem()));
                Map.Entry entry = (Map.Entry) found;
                if (entry != null) {
                    String uri = (String) entry.getValue();
                    if (uri == null)
                        return null;
                    result = store.readFileBytes(uri);
                }
                return result;
            }
        }
    }
}
