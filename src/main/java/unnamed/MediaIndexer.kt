/*
 * Writes one game-list XML per system into a document tree named by a URI string. For each item of
 * the first list emitted by observeVisibleGames, it loads that system's games, builds the XML and
 * writes it through DocumentTreeStore. A shared mutex serializes calls, and a process-wide hash
 * cache keyed by URI and system id skips repeated output.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.zenvevio.core.data.db.LibraryDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex as LockGuard

object MediaIndexer {
    private val mutex = LockGuard()
    private val hashCache = HashMap<String, Int>()

    suspend fun indexUri(context: Context, db: LibraryDatabase, uri: String) {
        mutex.lock()
        try {
            val store = DocumentTreeStore(context.contentResolver, Uri.parse(uri))
            if (!store.hasRootDocument()) return
            val dao = db.gameDao()
            val systems = dao.observeVisibleGames().first()
            for (sys in systems) {
                val games = dao.findGameByTitle(sys.systemId)
                val xml = DisplayKind.xmlBuilder.buildGameListXml(games)
                // Skip the write when this tree already got the same XML for the system.
                val key = "$uri|${sys.systemId}"
                val previous = hashCache[key]
                if (previous != null && previous == xml.hashCode()) continue
                val written = store.writeGamelistXml(sys.systemId, xml)
                if (!written) continue
                // The hash is recorded only after a successful write, so a failed write is tried
                // again on the next call.
                hashCache[key] = xml.hashCode()
            }
        } finally {
            mutex.unlock(null)
        }
    }

    /** The indexer itself, the name DatabaseTask2's Java lines read it by. */
    @JvmField val instance: MediaIndexer = this
}
