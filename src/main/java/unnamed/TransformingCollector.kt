/*
 * Adapts each upstream value for a downstream collector according to a byte kind fixed at
 * construction. Kind 8 turns settings into launcher preferences, 11 forwards and then pauses, and
 * 12 and every unlisted kind reduce a state object to a Boolean. The unbuilt kinds throw.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
// SettingsMap here is DataStore's MutablePreferences, the settings read that kind 8 maps (as
// src/main/mapping/SettingsMap.txt binds the name)
import androidx.datastore.preferences.core.MutablePreferences as SettingsMap

class TransformingCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // Kinds 0 to 7, 9 and 10 wait in TransformingCollector.2.kt.
            in 0..7, 9, 10 -> throw UnsupportedOperationException("TransformingCollector kind $kind is not built")
            8 -> {
                // If the value is not a MutablePreferences, the cast throws a ClassCastException
                // before anything is emitted.
                val rows = value as SettingsMap

                val prefs = readMobileLauncherPrefs(rows)

                downstream.emit(prefs)
            }
            11 -> {
                downstream.emit(value)
                // Pausing after the emit suspends the producer, so successive values pass at least
                // 500 ms apart.
                delay(500L)
            }
            12 -> {
                val s = value as SetupState

                val result = s.sheet != null

                downstream.emit(result)
            }
            else -> {
                // This branch covers every kind outside 0 to 12, including negative bytes.
                val s = value as SettingsUi

                val result = s.open

                downstream.emit(result)
            }
        }
    }
}
