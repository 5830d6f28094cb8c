package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * Merged suspend lambdas over an owner and one argument: over the container, run through
 * runBlocking, the visible game a cover request names, or null (kind 9), and one page of the
 * visible games in title order (kind 10); over the setup's view model, launched by the look step's
 * chip (BackgroundTask kind 20), the picked layout style stored as the home style (kind 19: its
 * body is missing from the first commit; stored as the view model's style option stores it).
 */
class SuspendBlock(
    private val owner: Any,
    private val arg: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : ScopeLambda() {
    /** The launch form over the settings' view model (ActionHandler kind 9: kind 29, its body missing from the first commit). */
    constructor(kind: Byte, completion: Continuation<*>?, owner: Any) : this(owner, null, completion, kind)

    override suspend fun run(): Any? = when (kind.toInt()) {
        9 -> {
            val owner = owner as LibraryManager
            val request = arg as CoverRequest
            DatabaseRunner.perform(owner.gameLibrary.database, true, false, DbBlockTask(request.gameId, 8))
        }
        10 -> {
            val owner = owner as LibraryManager
            val page = arg as LimitOffset
            DatabaseRunner.perform(owner.gameLibrary.database, true, false,
                GameRowQuery("SELECT * FROM visible_games ORDER BY sortTitle COLLATE NOCASE, id LIMIT ? OFFSET ?",
                    arrayListOf<Any?>(page.limit, page.offset), 0))
        }
        // The home screen's RomM action over a game id (ClickHandler kind 23): the first commit has
        // no body for it (only that launch), so it returns Unit.
        4 -> Unit
        // The settings' action launched through the secondary constructor (ActionHandler kind 9):
        // the first commit has no body for it, so it returns Unit.
        29 -> Unit
        19 -> (owner as SetupViewModel).repository.store.setMode(LauncherScreenKt.toDisplayType(arg as LayoutType) as Any as LayoutMode)
        else -> throw UnsupportedOperationException("SuspendBlock kind $kind belongs to the screens")
    }

    /**
     * Kind 26, the preferences edit that ListEditor's mode 1 hands to SettingsViewModel.launchCollector
     * with the download target picked from the settings' list (the owner, an Identifier): stored as
     * the download folder in the form the settings read back ("auto" or the folder's URI), as the
     * downloads page's "download_default" row picks from its targets.
     */
    fun edit(prefs: MutablePreferences) {
        when (kind.toInt()) {
            26 -> prefs[SettingsKeys.downloadDefault] = DisplayKind.sourceToString(owner as Identifier)
            else -> throw UnsupportedOperationException("SuspendBlock kind $kind is no preferences edit")
        }
    }
}
