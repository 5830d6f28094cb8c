package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * The settings edit PinActionCallback hands to SettingsViewModel.launchCollector once both PINs
 * match: it stores the PIN's hash and the salt's text form under the kids PIN keys. The long it is
 * made with comes along unread (no line shows its role).
 */
class PinSaveBlock(
    val stamp: Long,
    val hash: String,
    val salt: String,
) : suspend (MutablePreferences) -> Unit {
    /** The launch form: the long, the hash, the salt, an unused completion. */
    constructor(stamp: Long, hash: String, salt: String, completion: Continuation<*>?) : this(stamp, hash, salt)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[SettingsKeys.kidsPinHash as Preferences.Key<String>] = hash
        prefs[SettingsKeys.kidsPinSalt as Preferences.Key<String>] = salt
    }
}
