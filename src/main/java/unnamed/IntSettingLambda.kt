package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * The edit EventForwarder's kind 2 hands to SettingsViewModel.launchCollector for its one integer
 * setting. The first commit has no body for it (only its launch), so it writes nothing.
 */
class IntSettingLambda(
    val value: Int,
) : suspend (MutablePreferences) -> Unit {
    /** The launch form: the value and an unused completion. */
    constructor(value: Int, completion: Continuation<*>?) : this(value)

    override suspend fun invoke(prefs: MutablePreferences) = Unit
}
