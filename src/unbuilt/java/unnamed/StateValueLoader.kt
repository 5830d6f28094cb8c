/*
 * Loads a value on the IO dispatcher and writes it into the given state. A variant of zero loads
 * from ClamshellThemeLoader, and any other variant loads from AppSettingsLoader.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateValueLoader(
    private val variant: Byte
) {

    suspend fun load(state: MutableState<Any?>) {
        if (variant.toInt() == 0) {
            val result = withContext(Dispatchers.IO) { ClamshellThemeLoader.load() }
            state.value = result
        } else {
            val result = withContext(Dispatchers.IO) { AppSettingsLoader.load() }
            state.value = result
        }
    }
}
