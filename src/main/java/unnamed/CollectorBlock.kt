package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * The settings edits that ActionHandler's kind 20 (kind 1) and SettingsItemAction's kind 5 (kind 2)
 * hand to SettingsViewModel.launchCollector. The first commit has no body for them (only their
 * launches), so they write nothing.
 */
class CollectorBlock(
    val value: Int,
    val kind: Byte,
) : suspend (MutablePreferences) -> Unit {
    /** The launch form: the value, an unused completion, the kind. */
    constructor(value: Int, completion: Continuation<*>?, kind: Byte) : this(value, kind)

    override suspend fun invoke(prefs: MutablePreferences) = Unit
}
