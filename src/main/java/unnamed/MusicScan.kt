package unnamed

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import java.util.Locale

/*
 * The music in the data folder: SuspendTask kind 11's body, ported here (that kind waits in
 * SuspendTask.2.java, for the names src/unbuilt/reasons.tsv gives). The tree's
 * calls are DocumentTreeStore's under the names the body gives them: isAccessible is
 * hasRootDocument, findFolder is resolveDirectoryId, scanner is queryHelper and AUDIO_EXTENSIONS is
 * SUPPORTED_EXTENSIONS. MusicLibrary is missing from the first commit and written from the body.
 */

/**
 * The music found: one track per game (the file name without its extension, lowercased, in
 * music/games), the tracks of each other folder of music/ by its lowercased name, and the loose
 * tracks of music/ itself, each as a document URI.
 */
class MusicLibrary(
    @JvmField val games: Map<String, String> = emptyMap(),
    @JvmField val folders: Map<String, List<String>> = emptyMap(),
    @JvmField val tracks: List<String> = emptyList(),
)

object MusicScan {
    /**
     * Scans the "music" folder of the tree [treeUri]. An inaccessible tree, a missing "music"
     * folder or any exception during the scan all give an empty MusicLibrary.
     */
    @JvmStatic
    fun scan(context: Context, treeUri: String): MusicLibrary {
        val tree = DocumentTreeStore(context.contentResolver, Uri.parse(treeUri))
        if (!tree.hasRootDocument()) return MusicLibrary()
        val scanner = tree.queryHelper
        val root = tree.treeUri
        return runCatching {
            val musicFolder = tree.resolveDirectoryId(listOf("music"), false) ?: return MusicLibrary()
            @Suppress("UNCHECKED_CAST")
            val children = scanner.listChildren(root, musicFolder) as List<FolderEntry>
            // Extensions are lowercased with Locale.ROOT, so matching does not depend on the
            // device language.
            fun isAudio(entry: FolderEntry) =
                !entry.isDirectory && DocumentTreeStore.SUPPORTED_EXTENSIONS.contains(entry.name.substringAfterLast('.', "").lowercase(Locale.ROOT))
            fun uriOf(entry: FolderEntry) = DocumentsContract.buildDocumentUriUsingTree(root, entry.documentId).toString()

            val tracks = children.filter(::isAudio).sortedWith(ItemComparator(7.toByte())).map(::uriOf)
            val games = HashMap<String, String>()
            val folders = HashMap<String, List<String>>()
            for (directory in children.filter { it.isDirectory }) {
                @Suppress("UNCHECKED_CAST")
                val files = scanner.listChildren(root, directory.documentId) as List<FolderEntry>
                val sortedFiles = files.filter(::isAudio).sortedWith(ItemComparator(8.toByte()))
                if (directory.name.equals("games", ignoreCase = true)) {
                    // One track per game, keyed by file name without extension; when two files
                    // share a base name, the first in sorted order keeps the entry.
                    for (entry in sortedFiles) {
                        games.putIfAbsent(entry.name.substringBeforeLast('.', entry.name).lowercase(Locale.ROOT), uriOf(entry))
                    }
                } else if (sortedFiles.isNotEmpty()) {
                    // Folders with no audio are left out; two folders whose names differ only in
                    // case share one key, and the later one replaces the earlier.
                    folders[directory.name.lowercase(Locale.ROOT)] = sortedFiles.map(::uriOf)
                }
            }
            MusicLibrary(games, folders, tracks)
        }.getOrElse { MusicLibrary() }
    }
}
