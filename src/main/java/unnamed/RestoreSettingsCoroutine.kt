/*
 * Feeds every item of service.uiActions to a UiActionHandler built from this object's stores,
 * context, scanner, callback and two MutableState2 values plus the view model.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class RestoreSettingsCoroutine(
    val service: SettingsViewModel,
    val settingsStore: FileSelector,
    val backupStore: FileSelector,
    val context: Context,
    val scanStore: FileSelector,
    val gamesStore: FileSelector,
    val scanner: Transformer,
    val historyStore: FileSelector,
    val resultHandler: Function0,
    val dispatcher: MutableState2,
    val ioDispatcher: MutableState2,
) : suspend (CoroutineScope) -> Unit {
    // Collects UI actions until cancelled; never returns normally.
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        var actions = service.uiActions
        // A fresh handler is made per invocation; its constructor takes the view model eighth, not
        // first.
        var handler = UiActionHandler(settingsStore, backupStore, context, scanStore, gamesStore, scanner, historyStore, service, resultHandler, dispatcher, ioDispatcher)
        actions.collect(handler)
    }
}
