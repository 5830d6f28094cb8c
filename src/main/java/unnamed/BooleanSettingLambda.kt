package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * One Boolean setting written to the settings DataStore (missing from the first commit; written
 * from its callers: EventForwarder hands each toggle's value to SettingsViewModel.launchCollector
 * as this edit, the byte picking the setting). The kinds the built pages reach: 12 crash reports
 * and 13 usage reports (the privacy page's toggles, EventForwarder kinds 23 and 24); the other
 * kinds' settings belong to pages still waiting and write nothing here.
 */
class BooleanSettingLambda(
    val value: Boolean,
    val kind: Byte,
) : suspend (MutablePreferences) -> Unit {
    /** The launch form: the value, an unused completion, the kind. */
    constructor(value: Boolean, completion: Continuation<*>?, kind: Byte) : this(value, kind)

    override suspend fun invoke(prefs: MutablePreferences) {
        when (kind) {
            12.toByte() -> prefs[SettingsKeys.crashReports as androidx.datastore.preferences.core.Preferences.Key<Boolean>] = value
            13.toByte() -> prefs[SettingsKeys.usageReports as androidx.datastore.preferences.core.Preferences.Key<Boolean>] = value
            else -> Unit
        }
    }
}
