package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * The settings edit PinActionCallback hands to SettingsViewModel.launchCollector once both PINs
 * match: it stores the PIN's hash and the salt's text form under the kids PIN keys, and the long it
 * is made with, the id of the folder picked before "Choose a PIN" (BackgroundTask kind 19's
 * AnchoredPayload, the PIN steps' anchor), as the kids mode folder.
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
        prefs[SettingsKeys.kidsModeFolderId as Preferences.Key<Long>] = stamp
    }
}
