/*
 * Reads and writes files inside an Android Storage Access Framework document tree granted as
 * treeUri. Folders are addressed by lists of name segments such as logs, backup,
 * gamelists/<system> and media/<platform>/<kind>. A folder path is resolved to a document ID one
 * segment at a time, starting from the lazily found root, and each resolved prefix is kept in
 * directoryIdCache. Each folder's file names are listed once into fileMapCache, and the write
 * methods update that map in place when they create a file. Most operations catch their own
 * failures and report them as null, false, 0 or nothing. Neither cache is cleared here, so changes
 * made to the tree by anything else after a folder is cached are not seen.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java.nio.charset.StandardCharsets;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

// SourceKind here is the art kind whose media folder writeMediaFile writes to (stubs/unnamed/alias/SourceKind.java).
import unnamed.alias.SourceKind;

public final class DocumentTreeStore {
    public static final Set SUPPORTED_EXTENSIONS = SetsKt.setOf(new String[]{"ogg", "mp3", "wav", "flac", "m4a", "opus"});
    /**
     * Matches one character from the set backslash, slash, colon, asterisk, question mark, double
     * quote, angle brackets and pipe.
     */
    public static final Regex ILLEGAL_NAME_CHARS = new Regex("[\\\\/:*?\"<>|]");
    public final ContentResolver resolver;
    public final Uri treeUri;
    public final DocumentTreeScanner queryHelper;
    /**
     * Evaluated once, on the first getValue call. A null result is kept as well, so a tree whose
     * root cannot be found makes every path lookup return null for the life of this instance.
     */
    public final Lazy rootDocumentId;
    /**
     * Keyed by the joined path prefix, for example "/media/snes", spelled exactly as the caller
     * passed the segments. The value is that folder's document ID.
     */
    public final HashMap directoryIdCache = new HashMap();
    /**
     * Keyed by a parent folder's document ID. The value is the mutable map from file name to
     * document ID that getFileMap builds, covering non-directory children only.
     */
    public final HashMap fileMapCache = new HashMap();

    public DocumentTreeStore(ContentResolver resolver, Uri treeUri) {
        this.resolver = resolver;
        this.treeUri = treeUri;
        this.queryHelper = new DocumentTreeScanner(resolver);
        // The lambda captures this, so the scanner query runs only when rootDocumentId is first
        // read, not during construction.
        final Function0<String> provider = () -> this.queryHelper.findClamshellId(this.treeUri);
        this.rootDocumentId = LazyKt.lazy(provider);
    }

    /**
     * Appends line, exactly as given and with no separator added, to logs/<tag>.log, creating the
     * folder and the file when needed. Any failure is swallowed and the caller gets no result.
     */
    public final void appendLog(String tag, String line) {
        Object obj;
        try {
            Uri treeUri = this.treeUri;
            // createIfMissing is true, so null here only means the root is unknown or the folder
            // could not be found or created.
            String resolveDirectoryId = resolveDirectoryId(CollectionsKt.listOf("logs"), true);
            if (resolveDirectoryId == null) {
                return;
            }
            String sb = tag.concat(".log");
            String str = (String) this.getFileMap(resolveDirectoryId).get(sb);
            ContentResolver resolver = this.resolver;
            String documentId;
            if (str == null) {
                // The new ID is put into the cached map, so the next call for the same tag reuses
                // this file instead of creating another one.
                documentId = this.queryHelper.createDocument(treeUri, resolveDirectoryId, sb, "application/octet-stream");
                this.getFileMap(resolveDirectoryId).put(sb, documentId);
            } else {
                documentId = str;
            }
            // An existing log is appended to while it is under 512 KiB, otherwise it is truncated
            String sb2 = (str != null && this.getFileSize(documentId) < 524288L) ? "wa" : "wt";
            Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
            OutputStream outStream = resolver.openOutputStream(buildDocumentUriUsingTree, sb2);
            if (outStream == null) {
                obj = null;
            } else {
                try {
                    byte[] bytes = line.getBytes(StandardCharsets.UTF_8);
                    outStream.write(bytes);
                } catch (Throwable th) {
                    // closeFinally closes the stream without letting a failure on close replace
                    // th, which is then rethrown to the outer catch.
                    CloseableKt.closeFinally(outStream, th);
                    throw th;
                }
                outStream.close();
                obj = Unit.INSTANCE;
            }
            obj = Boolean.valueOf(obj != null);
        } catch (Throwable th3) {
            obj = new Result.Failure(th3);
        }
        Boolean bool = (Boolean) (obj instanceof Result.Failure ? Boolean.FALSE : obj);
    }

    /**
     * Walks segments from the root. For each segment it uses the cached ID for the prefix, or else
     * lists the current folder and takes the first directory child whose name equals the segment
     * ignoring case. When there is no match and createIfMissing is true, it creates the directory.
     * An empty list returns the root ID. For example, ["gamelists", "snes"] fills the keys
     * "/gamelists" and then "/gamelists/snes". The method returns null when the root is unknown or
     * any segment can be neither found nor created.
     */
    public final String resolveDirectoryId(List segments, boolean createIfMissing) {
        Uri treeUri = this.treeUri;
        DocumentTreeScanner queryHelper = this.queryHelper;
        String str = (String) this.rootDocumentId.getValue();
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        Iterator segmentIterator = segments.iterator();
        while (segmentIterator.hasNext()) {
            String segment = (String) segmentIterator.next();
            sb.append('/');
            sb.append(segment);
            String cacheKey = sb.toString();
            HashMap cache = this.directoryIdCache;
            String id = (String) cache.get(cacheKey);
            if (id == null) {
                Object obj;
                String nextId;
                try {
                    // A failed listing is treated the same as no match, so with createIfMissing
                    // set a create is still attempted.
                    obj = queryHelper.listChildren(treeUri, str);
                } catch (Throwable th) {
                    obj = new Result.Failure(th);
                }
                if (obj instanceof Result.Failure) {
                    obj = null;
                }
                List list = (List) obj;
                if (list != null) {
                    Iterator iterator = list.iterator();
                    FolderEntry entry;
                    do {
                        if (!iterator.hasNext()) {
                            entry = null;
                            break;
                        }
                        entry = (FolderEntry) iterator.next();
                    } while (!entry.isDirectory || !entry.name.equalsIgnoreCase(segment));
                    nextId = entry != null ? entry.documentId : null;
                } else {
                    nextId = null;
                }
                String createdId = nextId;
                if (createdId == null && createIfMissing) {
                    Object created;
                    try {
                        String[] projection = DocumentTreeScanner.CHILD_PROJECTION;
                        created = queryHelper.createDocument(treeUri, str, segment, "vnd.android.document/directory");
                    } catch (Throwable th2) {
                        created = new Result.Failure(th2);
                    }
                    if (created instanceof Result.Failure) {
                        created = null;
                    }
                    createdId = (String) created;
                }
                if (createdId == null) {
                    // Stops at the first unresolved segment, and deeper segments are never looked
                    // up.
                    return null;
                }
                id = createdId;
            }
            // str moves to the child's ID so the next segment is searched inside this folder.
            str = id;
            cache.put(cacheKey, str);
        }
        return str;
    }

    /**
     * Compares each cached file name's base name against sanitizedName, exactly and
     * case-sensitively. The base name is the text before the last dot, or the whole name when
     * there is no dot. For example, "Mario.png" matches "Mario", and "a.b.png" gives "a.b". The
     * folder is never created here, and a missing folder gives false.
     */
    public final boolean hasFileInDirectory(String sanitizedName, List segments) {
        String resolveDirectoryId = resolveDirectoryId(segments, false);
        if (resolveDirectoryId == null) {
            return false;
        }
        Set keys = this.getFileMap(resolveDirectoryId).keySet();
        if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                if (StringsKt.substringBeforeLast(key, '.', key).equals(sanitizedName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean hasRootDocument() {
        // The first call triggers the lazy root lookup.
        return (String) this.rootDocumentId.getValue() != null;
    }

    /**
     * Returns the cached map itself, so puts made by callers change what later lookups see. When
     * two files share a name, the later entry in the listing wins.
     */
    public final Map getFileMap(String parentDocumentId) {
        HashMap cache = this.fileMapCache;
        Map value = (Map) cache.get(parentDocumentId);
        if (value == null) {
            Object obj;
            try {
                obj = this.queryHelper.listChildren(this.treeUri, parentDocumentId);
            } catch (Throwable th) {
                obj = new Result.Failure(th);
            }
            // A failed listing becomes an empty map that is cached like a real one, so that folder
            // looks empty for the rest of this instance's life.
            Iterable iterable = (Iterable) (obj instanceof Result.Failure ? CollectionsKt.emptyList() : obj);
            ArrayList list = new ArrayList();
            Iterator entryIterator = iterable.iterator();
            while (entryIterator.hasNext()) {
                Object value2 = entryIterator.next();
                if (((FolderEntry) value2).isDirectory) continue;

                list.add(value2);
            }

            HashMap hashMap = new HashMap();

            for (Object item : list) {
                FolderEntry fileEntry = (FolderEntry) item;
                String fileName = fileEntry.name;
                hashMap.put(fileName, fileEntry.documentId);
            }

            value = hashMap;
            cache.put(parentDocumentId, value);
        }
        return (Map) value;
    }

    /**
     * Loads the whole document into memory. The result is null when the provider gives no stream
     * or when opening or reading fails.
     */
    public final byte[] readFileBytes(String documentId) {
        Object obj;
        try {
            Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(this.treeUri, documentId);
            InputStream inputStream = this.resolver.openInputStream(buildDocumentUriUsingTree);
            if (inputStream == null) {
                return null;
            }
            byte[] data;
            try {
                data = ByteStreamsKt.readBytes(inputStream);
            } catch (Throwable th) {
                CloseableKt.closeFinally(inputStream, th);
                throw th;
            }
            inputStream.close();
            obj = data;
        } catch (Throwable th) {
            obj = new Result.Failure(th);
        }
        return (byte[]) (obj instanceof Result.Failure ? null : obj);
    }

    /**
     * Counts distinct base names under media/<platform>/<kind>/ and sums them over platforms.
     * Files that sit directly in media or in a platform folder are not counted. For example,
     * snes/covers holding Mario.png, together with snes/screens holding Mario.jpg and Zelda.png,
     * counts 2.
     */
    public final int countMediaFiles() {
        Object obj;
        Uri uri = this.treeUri;
        DocumentTreeScanner scanner = this.queryHelper;
        try {
            List list = CollectionsKt.listOf("media");
            String parentDocumentId = resolveDirectoryId(list, false);
            if (parentDocumentId == null) {
                return 0;
            }

            // Unlike the listings in resolveDirectoryId, a failure here or in the inner listings
            // goes to the outer catch, so one bad folder makes the whole count 0.
            List children = scanner.listChildren(uri, parentDocumentId);

            ArrayList platformSubdirs = new ArrayList();
            for (Object item : children) {
                if (((FolderEntry) item).isDirectory) {
                    platformSubdirs.add(item);
                }
            }

            int totalFiles = 0;
            for (Iterator it = platformSubdirs.iterator(); it.hasNext(); ) {
                Object item = it.next();
                String documentId = ((FolderEntry) item).documentId;

                List list3 = scanner.listChildren(uri, documentId);
                ArrayList list4 = new ArrayList();
                Iterator iterator1 = list3.iterator();

                while (iterator1.hasNext()) {
                    Object child = iterator1.next();
                    FolderEntry entry = (FolderEntry) child;
                    if (entry.isDirectory) {
                        list4.add(child);
                    }
                }

                // Files are counted once per base name across all subfolders of a platform
                HashSet set = new HashSet();
                for (Object subdir : list4) {
                    List files = scanner.listChildren(uri, ((FolderEntry) subdir).documentId);
                    ArrayList destination = new ArrayList();
                    Iterator iterator2 = files.iterator();

                    while (iterator2.hasNext()) {
                        Object child = iterator2.next();
                        FolderEntry entry = (FolderEntry) child;
                        if (!entry.isDirectory) {
                            destination.add(child);
                        }
                    }
                    ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(destination, 10));
                    Iterator iterator3 = destination.iterator();

                    while (iterator3.hasNext()) {
                        Object file = iterator3.next();
                        String fileName = ((FolderEntry) file).name;
                        String baseName = StringsKt.substringBeforeLast(fileName, '.', fileName);
                        entries.add(baseName);
                    }

                    set.addAll(entries);
                }
                // A name that appears under two platforms is counted once for each platform.
                totalFiles += set.size();
            }
            obj = totalFiles;
        } catch (Throwable t) {
            obj = new Result.Failure(t);
        }
        return (Integer) (obj instanceof Result.Failure ? 0 : obj);
    }

    /**
     * Reads the "_size" column of the document's row. The result is 0 when the provider returns no
     * cursor or no row, or when the query fails.
     */
    public final long getFileSize(String documentId) {
        Object obj;
        try {
            Cursor cursor = this.resolver.query(DocumentsContract.buildDocumentUriUsingTree(this.treeUri, documentId), new String[]{"_size"}, null, null, null);
            if (cursor == null) {
                return 0L;
            }
            long size;
            try {
                size = cursor.moveToFirst() ? cursor.getLong(0) : 0L;
            } catch (Throwable th) {
                CloseableKt.closeFinally(cursor, th);
                throw th;
            }
            cursor.close();
            obj = Long.valueOf(size);
        } catch (Throwable th) {
            obj = new Result.Failure(th);
        }
        return (Long) (obj instanceof Result.Failure ? 0L : obj);
    }

    /**
     * Resolves the folders, creating them if needed, then reuses a document with exactly this file
     * name from the cached map. Otherwise it creates one with the MIME type that
     * MediaFiles.mimeTypeForExtension gives for the name. It writes all of data and returns the
     * document URI as a string, or null on any failure.
     */
    public final String writeFileAndGetUri(List path, String filename, byte[] data) {
        Object result = null;

        try {
            String parentDocumentId = resolveDirectoryId(path, true);
            if (parentDocumentId == null) return null;

            Map mapFiles = getFileMap(parentDocumentId);
            String existingDocumentId = (String) mapFiles.get(filename);

            String documentId = existingDocumentId;
            if (documentId == null) {
                documentId = queryHelper.createDocument(treeUri, parentDocumentId, filename, MediaFiles.mimeTypeForExtension(filename));
                mapFiles.put(filename, documentId);
            }

            Uri uriForDocument = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
            // "wt" truncates the file first, so shorter new content leaves no tail of the old
            // bytes.
            OutputStream stream = resolver.openOutputStream(uriForDocument, "wt");
            if (stream == null) {
                return null;
            }
            try {
                stream.write(data);
            } catch (Throwable t) {
                CloseableKt.closeFinally(stream, t);
                throw t;
            }
            stream.close();
            result = uriForDocument.toString();
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        return (String) (result instanceof Result.Failure ? null : result);
    }

    /**
     * Writes the text passed as bytes to backup/<console>.json, replacing earlier content. It
     * returns true only when the write succeeded.
     */
    public final boolean writeBackupJson(String console, String bytes) {
        // Fails at once with NullPointerException when the text is null.
        bytes.getClass();
        List path = CollectionsKt.listOf("backup");
        String sb = console.concat(".json");
        byte[] b = bytes.getBytes(StandardCharsets.UTF_8);
        b.getClass();
        String uri = writeFileAndGetUri(path, sb, b);
        return uri != null;
    }

    /**
     * Writes gamelists/<system>/gamelist.xml, replacing it on every call.
     */
    public final boolean writeGamelistXml(String system, String bytes) {
        system.getClass();
        List path = CollectionsKt.listOf(new String[]{"gamelists", system});
        byte[] b = bytes.getBytes(StandardCharsets.UTF_8);
        b.getClass();
        String uri = writeFileAndGetUri(path, "gamelist.xml", b);
        return uri != null;
    }

    /**
     * Writes the filename byte array to media/<gameDesc>/<value.folderName>. The file's name is
     * built by CommonUtils.concatThreeStrings from the sanitized bytes string, "." and
     * sanitizedPath.
     */
    public final void writeMediaFile(String gameDesc, SourceKind value, String bytes, String sanitizedPath, byte[] filename) {
        gameDesc.getClass();
        List path = ListUtils.listOfAll(new String[]{"media", gameDesc, value.folderName});
        String safeName = ComposeUiUtils.sanitizeName(bytes);
        // Nothing is written when any file in that folder already has this base name, whatever its
        // extension. For example, an existing Mario.png blocks a new Mario.jpg.
        if (hasFileInDirectory(safeName, path)) {
            return;
        }
        writeFileAndGetUri(path, CommonUtils.concatThreeStrings(ComposeUiUtils.sanitizeName(bytes), ".", sanitizedPath), filename);
        return;
    }
}
