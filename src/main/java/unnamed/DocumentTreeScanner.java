/*
 * Walks a Storage Access Framework document tree through a ContentResolver to find a folder named
 * Clamshell and to describe category folders, each holding a downloaded_media folder of per-entry
 * art folders. Every scan lists folders through listChildren. buildCategory describes one category
 * folder, and buildCategories tries each CategoryType against a folder's children. scanTree looks
 * for categories at one folder, then descends a single level into visible subfolders and keeps the
 * one with the most categories. listTopFolders starts scanTree at the tree root. The resolver is
 * the only instance state, and the static tables fix the query projection, the mapping from folder
 * name to art type, and the order in which art types are reported.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DocumentTreeScanner {

    public static final List<String> ROOT_FOLDERS = CollectionsKt.listOf(new String[]{"media", "assets", "backup"});

    /**
     * Matched exactly and case-sensitively; together with dot-prefixed names, these are skipped
     * whenever a search descends into subfolders.
     */
    public static final Set<String> SYSTEM_FOLDERS = SetsKt.setOf(new String[]{"Android", "LOST.DIR"});

    /**
     * listChildren reads these columns by position (0 id, 1 name, 2 MIME type), so reordering this
     * array breaks it.
     */
    public static final String[] CHILD_PROJECTION = {
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_MIME_TYPE,
    };

    /**
     * Maps art subfolder names, matched case-sensitively, to an art type, with several names
     * sharing one type (icon and covers both give box art); names not listed are ignored.
     */
    public static final Map<String, String> FOLDER_CATEGORIES = MapsKt.mapOf(
            new Pair("icon", "box art"),
            new Pair("covers", "box art"),
            new Pair("hero", "heroes"),
            new Pair("fanart", "heroes"),
            new Pair("logo", "logos"),
            new Pair("marquees", "logos"),
            new Pair("screenshot_gameplay", "screenshots"),
            new Pair("screenshots", "screenshots"),
            new Pair("videos", "videos")
    );

    /**
     * Sets the order of the reported art types; every value in FOLDER_CATEGORIES appears here, so
     * each one has a sort position.
     */
    public static final List<String> CATEGORY_NAMES = CollectionsKt.listOf(new String[]{
            "box art", "heroes", "logos", "screenshots", "videos"
    });

    public final ContentResolver resolver;

    public DocumentTreeScanner(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * All direct children of a folder. Skips rows without a display name.
     */
    public final List listChildren(Uri treeUri, String parentDocId) {
        treeUri.getClass();

        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, parentDocId);
        // A null cursor means the provider refused the query; it is logged and null is returned
        // instead of an empty list.
        Cursor cursor = resolver.query(childrenUri, CHILD_PROJECTION, null, null, null);
        if (cursor == null) {
            Logger.warn("Folder isn't accessible");
            return null;
        }

        try {
            List children = CollectionsKt.createListBuilder();
            while (cursor.moveToNext()) {
                String docId = cursor.getString(0);
                // A null document id throws NullPointerException here and ends the listing.
                docId.getClass();
                String name = cursor.getString(1);
                if (name == null) continue;

                String mimeType = cursor.getString(2);
                // Only the MIME type decides whether an entry is a directory; a null type counts
                // as a file.
                boolean isDir = Intrinsics.areEqual(mimeType, DocumentsContract.Document.MIME_TYPE_DIR);
                children.add(new FolderEntry(docId, name, isDir));
            }
            return CollectionsKt.build(children);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the new document's id, or null when the provider returns no Uri;
     * FileNotFoundException from the provider propagates.
     */
    public final String createDocument(Uri treeUri, String parentDocId, String name, String mimeType) throws java.io.FileNotFoundException {
        treeUri.getClass();
        name.getClass();

        Uri parentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, parentDocId);
        Uri docUri = DocumentsContract.createDocument(resolver, parentUri, mimeType, name);
        if (docUri == null) {
            Logger.warn("Couldn't create " + name);
            return null;
        }

        String docId = DocumentsContract.getDocumentId(docUri);
        docId.getClass();
        return docId;
    }

    /**
     * Best-effort friendly name for `docId`: "Internal storage" / "SD card" when the id
     * has nothing after the volume, else the document's display name, falling back to
     * its last path segment.
     */
    public final String getVolumeName(Uri treeUri, String docId) {
        // Everything after the first ':' is the path within the volume. For "primary:Games",
        // volumeId is "Games"; with no ':' the whole id is kept.
        String volumeId = StringsKt.substringAfter(docId, ':', docId);

        // An empty path means docId names a volume root; only ids beginning with "primary"
        // (case-sensitive) count as internal storage, and every other root is reported as an SD
        // card.
        if (volumeId.length() == 0) {
            return StringsKt.startsWith(docId, "primary", false) ? "Internal storage" : "SD card";
        }

        Uri rootDocUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, docId);
        Cursor cursor = resolver.query(
                rootDocUri,
                new String[]{DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null
        );

        if (cursor != null) {
            try {
                // If there is no row or the name is null, this falls through to the path-based
                // name; the cursor is closed in both cases.
                String label = cursor.moveToFirst() ? cursor.getString(0) : null;
                if (label != null) return label;
            } finally {
                cursor.close();
            }
        }

        // Falls back to the last path segment, e.g. "primary:Games/Retro" gives "Retro".
        return StringsKt.substringAfterLast(volumeId, '/', volumeId);
    }

    /**
     * Case-insensitive look for a folder named "Clamshell": the tree root itself, its
     * direct children, then one level down in visible subfolders. Null on failure.
     */
    public final String findClamshellId(Uri treeUri) {
        Object result;
        // Any throw, including from iterating a null listing, ends the search with null.
        try {
            String rootId = DocumentsContract.getTreeDocumentId(treeUri);
            rootId.getClass();
            // The root's display name is checked first, so a tree picked at the Clamshell folder
            // itself returns its own id.
            if (getVolumeName(treeUri, rootId).equalsIgnoreCase("Clamshell")) return rootId;

            // The search order is the root, then its direct children, then the children of each
            // visible subfolder in listing order; the first match wins and no deeper level is
            // searched.
            List children = listChildren(treeUri, rootId);

            FolderEntry direct = null;
            for (Object element : children) {
                FolderEntry child = (FolderEntry) element;
                if (child.isDirectory && child.name.equalsIgnoreCase("Clamshell")) {
                    direct = child;
                    break;
                }
            }
            if (direct != null) return direct.documentId;

            ArrayList subfolders = new ArrayList();
            for (Object element : children) {
                FolderEntry child = (FolderEntry) element;
                if (child.isDirectory &&
                        !StringsKt.startsWith(child.name, ".", false) &&
                        !SYSTEM_FOLDERS.contains(child.name)) {
                    subfolders.add(child);
                }
            }

            Iterator iterator = subfolders.iterator();
            while (iterator.hasNext()) {
                FolderEntry subfolder = (FolderEntry) iterator.next();
                Object maybeChildren;
                try {
                    // Each subfolder is isolated: a listing that throws or returns null just skips
                    // that subfolder.
                    maybeChildren = listChildren(treeUri, subfolder.documentId);
                } catch (Throwable th) {
                    maybeChildren = new Result.Failure(th);
                }
                List subChildren = (List) (maybeChildren instanceof Result.Failure ? null : maybeChildren);
                if (subChildren != null) {
                    FolderEntry subClamshell;
                    Iterator it2 = subChildren.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            subClamshell = null;
                            break;
                        }
                        Object next = it2.next();
                        FolderEntry e = (FolderEntry) next;
                        if (e.isDirectory && e.name.equalsIgnoreCase("Clamshell")) {
                            subClamshell = (FolderEntry) next;
                            break;
                        }
                    }
                    if (subClamshell != null) return subClamshell.documentId;
                }
            }

            result = null;
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        return (String) (result instanceof Result.Failure ? null : result);
    }

    /**
     * Describes a category folder from its "downloaded_media" folder: how many entries it
     * holds and which art types the first four of them provide.
     */
    public final Category buildCategory(Uri treeUri, CategoryType type, String folderDocId) {
        // Throws if the folder can't be listed; buildCategories turns that into a missing
        // category.
        List children = listChildren(treeUri, folderDocId);

        FolderEntry artRoot = null;
        for (Object element : children) {
            FolderEntry child = (FolderEntry) element;
            // Unlike the CategoryType match, this name comparison is case-sensitive.
            if (child.isDirectory && child.name.equals("downloaded_media")) {
                artRoot = child;
                break;
            }
        }
        if (artRoot == null) return null;
        String artRootDocId = artRoot.documentId;

        List artFolders = listChildren(treeUri, artRootDocId);

        final ArrayList artFolderList = new ArrayList();
        Iterator it2 = artFolders.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            FolderEntry f = (FolderEntry) next;

            // Entries are the directories under downloaded_media other than "folders"; their count
            // becomes the category size.
            if (f.isDirectory && !f.name.equals("folders")) {
                artFolderList.add(next);
            }
        }

        if (artFolderList.isEmpty()) return null;

        // Only the first four entries are listed, so an art type present only in later entries is
        // not reported; with 10 entries the count is still 10.
        Iterable chunks = CollectionsKt.take(artFolderList, 4);
        ArrayList allArtSubfolderNames = new ArrayList();
        Iterator iterator = chunks.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            String docId = ((FolderEntry) element).documentId;
            List subChildren = listChildren(treeUri, docId);

            final ArrayList content = new ArrayList();
            Iterator it4 = subChildren.iterator();
            while (it4.hasNext()) {
                Object childElement = it4.next();
                FolderEntry f = (FolderEntry) childElement;
                // Only subdirectory names are used; files inside an entry are ignored.
                if (f.isDirectory) {
                    content.add(childElement);
                }
            }

            ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(content, 10));
            int contentSize = content.size();
            for (int index = 0; index < contentSize; index++) {
                mapped.add(((FolderEntry) content.get(index)).name);
            }
            allArtSubfolderNames.addAll(mapped);
        }

        ArrayList artTypes = new ArrayList();
        for (Object name : allArtSubfolderNames) {
            String folderName = (String) name;
            // Exact-case lookup: "fanart" gives heroes, but "Fanart" is dropped.
            String mappedName = (String) FOLDER_CATEGORIES.get(folderName);
            if (mappedName != null) {
                artTypes.add(mappedName);
            }
        }

        // Removes duplicates, then sorts by position in CATEGORY_NAMES, e.g. [logos, box art,
        // logos] gives [box art, logos].
        List uniqueArtTypes = CollectionsKt.toList(CollectionsKt.toSet(artTypes));
        List sortedTypes = CollectionsKt.sortedWith(
                uniqueArtTypes, (Comparator<Object>) (a, b) -> Integer.valueOf(CATEGORY_NAMES.indexOf(a)).compareTo(CATEGORY_NAMES.indexOf(b))
        );

        return new Category(type, artRootDocId, artFolderList.size(), sortedTypes);
    }

    /**
     * Returns the categories that scanTree found from the tree root; any throw gives an empty
     * list.
     */
    public final List listTopFolders(Uri treeUri) {
        Object result;
        try {
            String rootDocId = DocumentsContract.getTreeDocumentId(treeUri);
            rootDocId.getClass();
            FolderTree rootTree = scanTree(treeUri, rootDocId, rootDocId);
            result = rootTree.categories;
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        return (List) (result instanceof Result.Failure ? CollectionsKt.emptyList() : result);
    }

    /**
     * Returns at most one Category per CategoryType, in the order of the entries; each type takes
     * the first directory whose name equals its folderName ignoring case.
     */
    public final ArrayList buildCategories(Uri treeUri, List children) {
        ArrayList<Category> categories = new ArrayList();

        List entries = CategoryType.getEntries();
        entries.getClass();
        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            CategoryType type = (CategoryType) element;

            Iterator iterator2 = children.iterator();
            Object match = null;
            while (true) {
                if (!iterator2.hasNext()) {
                    break;
                }
                Object next = iterator2.next();
                FolderEntry f = (FolderEntry) next;
                if (f.isDirectory && f.name.equalsIgnoreCase(type.folderName)) {
                    match = next;
                    break;
                }
            }

            FolderEntry match2 = (FolderEntry) match;

            Category category = null;
            if (match2 != null) {
                Object result;
                String folderId = match2.documentId;
                try {
                    // A type whose folder has no usable downloaded_media, or whose scan throws, is
                    // left out without affecting the others.
                    result = buildCategory(treeUri, type, folderId);
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }

                category = (Category) (result instanceof Result.Failure ? null : result);
            }

            if (category != null) {
                categories.add(category);
            }
        }

        return categories;
    }

    /**
     * Scans `docId`; when it has no category folders itself, picks the visible subfolder
     * with the most categories.
     */
    public final FolderTree scanTree(Uri treeUri, String docId, String folderName) {
        List children = listChildren(treeUri, docId);
        List<Category> categories = buildCategories(treeUri, children);

        // Categories found at this level win, and subfolders are not examined.
        if (!categories.isEmpty()) {
            return new FolderTree(docId, folderName, children, categories);
        }

        ArrayList subfolders = new ArrayList();
        for (Object element : children) {
            FolderEntry child = (FolderEntry) element;
            if (child.isDirectory
                    && !StringsKt.startsWith(child.name, ".", false)
                    && !SYSTEM_FOLDERS.contains(child.name)) {
                subfolders.add(child);
            }
        }

        // Only one level down: each subfolder is checked for categories among its own children,
        // but the scan doesn't recurse further.
        ArrayList subfolderResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(subfolders, 10));
        int subfolderCount = subfolders.size();
        for (int index = 0; index < subfolderCount; index++) {
            FolderEntry folder = (FolderEntry) subfolders.get(index);
            Object maybeChildren;
            try {
                maybeChildren = listChildren(treeUri, folder.documentId);
            } catch (Throwable th) {
                maybeChildren = new Result.Failure(th);
            }

            // A subfolder whose listing throws is treated as empty, so it yields no categories; a
            // null listing throws inside buildCategories instead.
            List childEntries = (List) (maybeChildren instanceof Result.Failure ? CollectionsKt.emptyList() : maybeChildren);
            List<Category> subCategories = buildCategories(treeUri, childEntries);

            subfolderResults.add(new FolderTree(folder.documentId, folder.name, childEntries, subCategories));
        }

        ArrayList realResults = new ArrayList();
        for (Object result : subfolderResults) {
            FolderTree tree = (FolderTree) result;
            if (!tree.categories.isEmpty()) {
                realResults.add(result);
            }
        }

        // Keeps the subfolder with the most categories; the strict comparison keeps the earliest
        // on ties, e.g. counts 2, 3, 3 pick the first 3.
        Object best = null;
        Iterator iterator = realResults.iterator();
        if (iterator.hasNext()) {
            Object bestCandidate = iterator.next();
            best = bestCandidate;

            if (iterator.hasNext()) {
                Object currentBest = bestCandidate;
                int bestSize = ((FolderTree) currentBest).categories.size();
                do {
                    Object nextCandidate = iterator.next();
                    int nextSize = ((FolderTree) nextCandidate).categories.size();
                    if (bestSize < nextSize) {
                        currentBest = nextCandidate;
                        bestSize = nextSize;
                    }
                } while (iterator.hasNext());

                best = currentBest;
            }
        }

        FolderTree result = (FolderTree) best;
        // When no subfolder has categories, the result is this folder with its children and an
        // empty category list.
        return result != null ? result : new FolderTree(docId, folderName, children, CollectionsKt.emptyList());
    }
}
