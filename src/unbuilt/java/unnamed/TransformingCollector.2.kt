/*
 * Maps upstream values by the byte kind given at construction and emits exactly one result per
 * value for kinds 0 to 7, 9 and 10. Kinds 0, 1 and 4 to 7 map a list of DeviceEntity through
 * AppCompat::mapDevice. Kind 2 maps a single nullable entity, and kind 3 keys the mapped entities
 * by id. Kind 9 groups visible ImageRequest entries into GroupedItems made of a preferred entry
 * plus the remaining entries, and kind 10 hands a RawModel to ModelConverter. For any other kind,
 * the non-exhaustive when emits nothing.
 */
package unnamed

// The rest of TransformingCollector: kinds 0 to 7, 9 and 10, whose names the build lacks; kinds 8, 11,
// 12 and the default are built in src/main/java/unnamed/TransformingCollector.kt.

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val devices = value as List<DeviceEntity>
                val result = devices.map(AppCompat::mapDevice)
                downstream.emit(result)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val games = value as List<DeviceEntity>
                val result = games.map(AppCompat::mapDevice)
                downstream.emit(result)
            }
            2 -> {
                // A null value is passed downstream as null without calling mapDevice, while a
                // non-null value of another type makes the cast throw.
                val device = value as DeviceEntity?
                val result = device?.let(AppCompat::mapDevice)
                downstream.emit(result)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val devices = value as List<DeviceEntity>

                // When two entities share an id, the later one in list order overwrites the
                // earlier one, though mapDevice still runs on both.
                val result = devices.associateBy(
                    keySelector = { it.id },
                    valueTransform = AppCompat::mapDevice,
                )

                downstream.emit(result)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val devices = value as List<DeviceEntity>
                val result = devices.map(AppCompat::mapDevice)
                downstream.emit(result)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val installs = value as List<DeviceEntity>
                val result = installs.map(AppCompat::mapDevice)
                downstream.emit(result)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val saves = value as List<DeviceEntity>
                val result = saves.map(AppCompat::mapDevice)
                downstream.emit(result)
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val playSessions = value as List<DeviceEntity>
                val result = playSessions.map(AppCompat::mapDevice)
                downstream.emit(result)
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val baseGames = value as List<ImageRequest>

                // Hidden entries are removed before the size check, so two entries with one hidden
                // yield an empty result.
                val visible = baseGames.filter {
                    !it.hidden
                }

                // Groups visible entries by system and normalized title; only groups with more than one entry are kept.
                val result: List<GroupedItems> =
                    if (visible.size < 2) {
                        // Fewer than two visible entries can never fill a group of two, so
                        // grouping is skipped.
                        emptyList()
                    } else {

                        visible
                            .groupBy {
                                val pattern = GameTitles.parenthesisPattern
                                val parsed =
                                    GameTitles.parseTitle(it.fileName)

                                // Entries fall into the same group only when both their system and
                                // their normalized parsed title are equal.
                                it.system to
                                        GameTitles.normalizeKey(parsed.title)
                            }
                            .mapNotNull { e ->
                                if (e.key.second.isEmpty() ||
                                    e.value.size < 2
                                ) {
                                    // Groups whose normalized title is empty are dropped, and so
                                    // are single-entry groups, so every group kept has at least
                                    // two members.
                                    return@mapNotNull null
                                }

                                // The sort order is the region's position from
                                // RevisionParser.indexOfFirstMatch, then hack, then the
                                // case-insensitive fileName, then revision. The region key parses
                                // the title again on every comparison.
                                val group = e.value.sortedWith(
                                    compareBy<ImageRequest>(
                                        { RevisionParser.indexOfFirstMatch(GameTitles.parseTitle(it.fileName).regions, RevisionParser.regionNames) },
                                    )
                                        .thenBy {
                                            it.hack
                                        }
                                        .thenBy(String.CASE_INSENSITIVE_ORDER) {
                                            it.fileName
                                        }
                                        .thenBy {
                                            it.revision
                                        },
                                )

                                // The first sorted entry becomes the primary and the rest stay in
                                // sort order. Each group has at least two entries, so first()
                                // cannot throw and the rest is never empty.
                                GroupedItems(
                                    e.key.first,
                                    e.key.second,
                                    group.first(),
                                    group.drop(1),
                                )
                            }
                            .sortedWith(
                                compareBy(String.CASE_INSENSITIVE_ORDER) {
                                    // The groups are ordered case-insensitively by each
                                    // GroupedItems fileName.
                                    it.fileName
                                },
                            )
                    }

                downstream.emit(result)
            }
            10 -> {
                // If the value is not a RawModel, the cast throws before anything is emitted.
                val result =
                    ModelConverter.convert(value as RawModel)

                downstream.emit(result)
            }
        }
    }
}
