/*
 * Converts each value handed to transform into the shape its mode selects and passes that result
 * to downstream. Values are cast unchecked, so a value of another type throws ClassCastException
 * before anything is emitted. Modes that no numbered branch names, including the default 29, take
 * the credentials branch at the end.
 */
package unnamed

import java.util.HashSet
// FlowCollector2 is kotlinx's FlowCollector, whose emit this file names transform (stubs/unnamed/TransformCollector.kt)
import unnamed.TransformCollector as FlowCollector2

// Maps each emitted value according to [mode] and forwards the result to [downstream].
internal class MappingCollector(
  @JvmField val downstream: FlowCollector2,
  @JvmField val mode: Byte = 29,
) : FlowCollector2 {

  // The second argument is accepted but not stored.
  constructor(downstream: FlowCollector2, context: Any?, mode: Byte) : this(downstream, mode)

  @Suppress("UNCHECKED_CAST")
  override suspend fun transform(value: Any?) {
    when (mode.toInt()) {
      // Emits true for any non-null NowPlayingState and false for null; the cast to a nullable
      // type lets null through without throwing.
      2 ->
        downstream.transform(
          value = (value as NowPlayingState?) != null,
        )
      // Null values are dropped rather than forwarded, so downstream sees only non-null items.
      6 -> value?.let { downstream.transform(value = it) }
      // Collecting ids into a set collapses duplicates, so two items with id 5 give one entry.
      13 -> downstream.transform(
        value = (value as List<ItemData>).mapTo(HashSet()) { it.id },
      )
      // A folder's type that names no category reads as REGULAR.
      17 -> downstream.transform(
        value =
          (value as List<FolderEntity>).associate { folder ->
            folder.id to
              AppInfo(
                folder.id,
                folder.name,
                runCatching { AppCategory.valueOf(folder.category) }.getOrDefault(
                  defaultValue = AppCategory.REGULAR,
                ),
                folder.detail,
                folder.position,
              )
          },
      )
      // Each row is destructured into its first two components; if two rows share a key, the later
      // one wins.
      21 -> downstream.transform(
        value = (value as List<SystemGameCount>).associate { (k, v) -> k to v },
      )
      22 -> downstream.transform(
        value = (value as List<SystemMediaEntity>).associateBy { it.id },
      )
      24 -> downstream.transform(
        value =
          (value as List<CollectionWithCount>).map { cwc ->
            val id = cwc.id()
            val name = cwc.name()
            GameSection(cwc.count(), id, name)
          },
      )
      // The number is truncated before the check, so 3 gives true while 0, -2 and 0.7 (which
      // truncates to 0) give false.
      28 ->
        downstream.transform(
          value = (value as Number).toInt() > 0,
        )
      // The other modes wait in MappingCollector.2.kt.
      0, 1, 3, 4, 5, in 7..12, 14, 15, 16, 18, 19, 20, 23, 25, 26, 27 ->
        throw UnsupportedOperationException("MappingCollector mode $mode is not built")
      else -> downstream.transform(
        value =
          (value as ApiCredentials).let { c ->
            buildMap {
              // A provider gets an entry only when its credentials are present, and the entry
              // holds a hash code of the values rather than the values themselves, so a change to
              // either value usually changes the hash.
              if (c.hasScreenScraperCredentials) put(
                "screenscraper",
                listOf(
                  c.screenScraperUser,
                  c.screenScraperPassword,
                ).hashCode(),
              )
              if (c.hasIgdbCredentials) put(
                "igdb",
                listOf(
                  c.igdbClientId,
                  c.igdbClientSecret,
                ).hashCode(),
              )
              if (c.hasSteamGridDbKey) put("steamgriddb", c.steamGridDbKey.hashCode())
            }
          },
      )
    }
  }
}
