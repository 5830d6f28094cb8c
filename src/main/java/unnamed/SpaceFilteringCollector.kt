package unnamed

import kotlinx.coroutines.flow.FlowCollector
// MapLookup here is the map lookup under a long key (CommonUtils.getByLong).
import unnamed.CommonUtils as MapLookup
// KeyEntry here is a home layout row (a folder's entries, typed "SPACE", "CONTINUE"...).
import unnamed.HomeEntryEntity as KeyEntry

public class SpaceFilteringCollector(private val upstream: FlowCollector<Any?>, private val key: Long) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null map or a missing key gives an empty list, so upstream still receives an emission.
        val entries: List<*> = (MapLookup.getByLong(key, value as Map<*, *>?) as List<*>?) ?: emptyList<Any?>()

        val filtered = ArrayList<Any?>()
        for (entry in entries) {
            // Every entry must be a KeyEntry, or the cast throws.
            if ((entry as KeyEntry).type != "SPACE") {
                filtered.add(entry)
            }
        }

        upstream.emit(filtered)
    }
}
