package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * The edit ActionDispatcher's mode 2 hands to SettingsViewModel.launchCollector: the downloads
 * page's row of one system ("download:" and the system id) picks its download folder from
 * [choices] (null first, the "Default", then the download targets), and the pick at [index] is
 * stored in the per-system download folders ("system=target" lines, as the folder edits write
 * them); "Default" drops the system's line. (SwitchMaps' table names another thing ItemAction, an
 * enum declared nowhere whose constants no line shows.)
 */
class ItemAction(
    val systemId: String,
    val choices: ArrayList<*>,
    val index: Int,
) : suspend (MutablePreferences) -> Unit {
    /** The launch form: the system id, the choices, the index and an unused completion. */
    constructor(systemId: String, choices: ArrayList<*>, index: Int, completion: Continuation<*>?) : this(systemId, choices, index)

    override suspend fun invoke(prefs: MutablePreferences) {
        val entries = LinkedHashMap<String, Any>(SharedHelpers.parseSettings(prefs[SettingsKeys.downloadBySystem] as String?))
        val choice = choices[index] as Identifier?
        if (choice == null) entries.remove(systemId) else entries[systemId] = choice
        prefs[SettingsKeys.downloadBySystem] = SharedHelpers.formatEntries(entries)
    }
}
