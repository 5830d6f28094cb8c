// Adapter: the keys file's read (the first commit's RomSignInTask.readFile) as the suspend lambda the
// decompiled Java launches under the name RomSignInTask (UriHandler mode 0: the context, the picked
// uri, the three states readFile writes and an unused completion). The build gives the name
// unnamed.RomSignInTask to the first commit's Kotlin class, whose fields only readFile reads, so
// UriHandler imports this one; its run hands on to readFile.
package unnamed.alias

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.FilePassword
import unnamed.MutableState2

class RomSignInTask(
    private val context: Context,
    private val uri: Uri,
    private val statusState: MutableState2,
    private val messageState: MutableState2,
    private val dataState: MutableState2,
) : suspend (CoroutineScope) -> kotlin.Unit {

    /** The launch form (UriHandler mode 0): the five values and an unused completion. */
    constructor(
        context: Context, uri: Uri, statusState: MutableState2, messageState: MutableState2, dataState: MutableState2,
        completion: Continuation<*>?,
    ) : this(context, uri, statusState, messageState, dataState)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): kotlin.Unit {
        unnamed.RomSignInTask(
            context, uri,
            statusState as Any as MutableState<String?>,
            messageState as Any as MutableState<String?>,
            dataState as Any as MutableState<FilePassword?>,
        ).readFile()
    }
}
