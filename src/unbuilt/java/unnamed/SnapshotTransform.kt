/*
 * Applies an action to a preference map in one of two ways, chosen by mode.
 */
package unnamed

import java.util.LinkedHashMap

class SnapshotTransform(
    private val action: suspend (MutablePreferenceMap) -> Any?,
    private val mode: Byte,
) : suspend (MutablePreferenceMap) -> MutablePreferenceMap {
    override suspend fun invoke(current: MutablePreferenceMap): MutablePreferenceMap {
        return when (mode.toInt()) {
            0 -> {
                val transformed = action(current) as MutablePreferenceMap
                // The result may no longer be modified
                transformed.frozen.flag.set(true)
                transformed
            }
            else -> {
                // Other modes mutate an insertion-ordered copy of the current entries, so the
                // passed map stays unchanged, and return that copy, ignoring the action's result.
                val copy = MutablePreferenceMap(LinkedHashMap(current.asMap()), false)
                action(copy)
                copy
            }
        }
    }
}
