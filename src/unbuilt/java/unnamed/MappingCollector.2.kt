/*
 * Declares the same collector a second time: transform picks a branch by mode, casts the value
 * unchecked to that branch's type and emits the converted result to downstream. Most branches read
 * fields or pairs of fields from settings, or reshape lists into maps; a few build new objects.
 * The when has no else, so a mode without a branch here, including the default 29, returns without
 * emitting.
 */
package unnamed

// The rest of MappingCollector: the modes whose names the build lacks; modes 2, 6, 13, 17, 21, 22,
// 24, 28 and the default are built in src/main/java/unnamed/MappingCollector.kt.

import java.util.HashSet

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
      0 -> downstream.transform(
        value = (value as ListWrapper).items.filterIsInstance<ViewMode2>(),
      )
      1 ->
        downstream.transform(
          value = (value as AppSettings).selectedKey,
        )
      3 ->
        downstream.transform(
          value = ((value as AppSettings).selectedKey to value.primaryOption),
        )
      // Unwraps a result: a Failure2 rethrows its exception instead of emitting, a Success2
      // forwards its payload, and the three marker types are handed to Logger2.fail rather than
      // passed on.
      4 ->
        when (value) {
          is Failure2 -> throw value.exception
          is Success2<*> -> downstream.transform(value = value.value)
          is NotFoundMarker, is ReadyMarker, is ClosedMarker ->
            Logger2.fail(
              "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542",
            )
          else -> Logger2.noBranchMatched()
        }
      5 -> downstream.transform(
        value = ((value as AppSettings).primaryOption to value.secondaryOption),
      )
      7 ->
        downstream.transform(
          value = (value as AppSettings).let { if (it.selectedKeyEnabled) it.selectedKey else null },
        )
      8 ->
        downstream.transform(
          value = (value as HomeState).content.value,
        )
      // A null progress gives null; otherwise running is true exactly when currentItem is
      // non-null.
      9 ->
        downstream.transform(
          value = (value as ScrapeProgress?)?.let {
            ProgressSnapshot(
              completed = it.completed,
              total = it.total,
              running = it.currentItem != null,
              failed = it.failed,
            )
          },
        )
      10 -> downstream.transform(
        (value as SettingsState).active,
      )
      11 -> downstream.transform(
        value =
          // Keeps, per key, the largest positive score.
          buildMap<String, Long> {
            // Example: scores 3, 7 and 5 under one key leave 7, and a key whose scores are all 0
            // or negative gets no entry because the comparison starts from 0; items with a null
            // score are skipped.
            for (item in value as List<ItemData>) {
              val score = item.score ?: continue
              val longValue = score.toLong()
              if ((get(item.key) ?: 0L) < longValue) {
                put(item.key, longValue)
              }
            }
          },
      )
      12 ->
        downstream.transform(
          value = (value as AppSettings).generalOption,
        )
      14 -> downstream.transform(
        value = (value as GridConfig?)?.value,
      )
      15 -> downstream.transform(
        (value as SettingsState).enabled,
      )
      16 -> downstream.transform(
        (value as SettingsState).visible,
      )
      // Rows are mapped to HomeEntry, grouped by parentId in the order parents first appear, and
      // each group is sorted with SortComparator(13).
      18 -> downstream.transform(
        value =
          (value as List<HomeEntryEntity>).map {
            HomeEntry(
              it.id,
              it.parentId,
              it.kind,
              it.startTime,
              it.endTime,
              it.label,
              it.note,
              it.order,
              it.flags,
            )
          }.groupBy { it.parentId }.mapValues { (_, v) ->
            v.sortedWith(SortComparator(13))
          },
      )
      // Each FlagEntry is destructured into four components; on a repeated key the later entry
      // wins.
      19 -> downstream.transform(
        value = (value as List<FlagEntry>).associate { (k, v, m, ts) -> k to FlagValue(v, m, ts) },
      )
      20 -> downstream.transform(
        value = (value as List<GameEntity>).map { it.toModel() },
      )
      23 -> downstream.transform(
        value = (value as List<GameRecord>).associate { game -> game.id to game.toDomain() },
      )
      25 ->
        downstream.transform(
          value = (value as AppSettings).extraOption,
        )
      // Builds an API client only when serverUrl is present and parses, and apiToken is non-null
      // and not blank; if any of these fails, null is emitted.
      26 -> downstream.transform(
        value =
          (value as ApiCredentials).let { c ->
            c.serverUrl?.let { url ->
              (
                try {
                  UrlBuilder().apply { parse(null, url) }.build()
                } catch (e: IllegalArgumentException) {
                  // A server URL that the builder rejects with IllegalArgumentException becomes
                  // null instead of ending the flow with an exception.
                  null
                }
              )?.let { baseUrl ->
                c.apiToken?.takeIf { it.isNotBlank() }?.let { token ->
                  RommApi(
                    baseUrl = baseUrl,
                    authToken = token,
                    tinfoilBaseUrl = c.tinfoilUrl?.let {
                      // A bad tinfoil URL only clears tinfoilBaseUrl; the client is still built
                      // with the server URL and token.
                      try {
                        UrlBuilder().apply { parse(null, it) }.build()
                      } catch (e: IllegalArgumentException) {
                        null
                      }
                    },
                  )
                }
              }
            }
          },
      )
      27 ->
        downstream.transform(
          value = (value as AppSettings).advancedOption,
        )
    }
  }
}
