package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation

/**
 * Runs one suspending [SetupViewModel] call picked by [kind]: `0` and `2` pass
 * [url] to [SetupViewModel.selectConsole], `1` passes it parsed as a [Uri] to
 * [SetupViewModel.handleFolderPick], and any other kind stores it through the
 * view model's repository.
 */
class UriRepositoryRefresh(
    private val repository: SetupViewModel,
    private val url: String,
    completion: Continuation<*>?,
    private val kind: Byte,
) : ScopeLambda() {
    override suspend fun run(): Any? {
        when (kind.toInt()) {
            // Kinds 0 and 2 make the same call.
            0, 2 -> repository.selectConsole(url)
            // `Uri.parse` does not validate, so a malformed string still reaches the pick handler.
            1 -> repository.handleFolderPick(Uri.parse(url))
            else -> repository.repository.setInstallId(url)
        }
        return Unit
    }
}
