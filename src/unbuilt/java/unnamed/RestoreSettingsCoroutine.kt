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
    val scanner: Function1<Any?, Any?>,
    val historyStore: FileSelector,
    val resultHandler: Task,
    val dispatcher: lp3<*>,
    val ioDispatcher: lp3<*>,
) : suspend (CoroutineScope) -> Unit {
    // Collects UI actions until cancelled; never returns normally.
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        var actions = service.uiActions
        // One handler is built per invocation and shared by every action collected below.
        var handler = UiActionHandler(settingsStore, backupStore, context, scanStore, gamesStore, scanner, historyStore, service, resultHandler, dispatcher, ioDispatcher)
        // collect hands each action to the handler in emission order, one at a time.
        actions.collect(handler)
    }
}
