package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import kotlin.enums.EnumEntries

/**
 * The settings edit RunnableAction hands to SettingsViewModel.launchCollector with an enum's
 * entries and the picked index, the byte picking the setting. The first commit has no body for it
 * (only that action makes it), so it writes nothing.
 */
class SettingUpdate(
    val entries: EnumEntries<*>,
    val index: Int,
    val kind: Byte,
) : suspend (MutablePreferences) -> Unit {
    /** The launch form: the entries, the index, an unused completion, the kind. */
    constructor(entries: EnumEntries<*>, index: Int, completion: Continuation<*>?, kind: Byte) : this(entries, index, kind)

    override suspend fun invoke(prefs: MutablePreferences) {
    }
}
