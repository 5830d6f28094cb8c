package unnamed

import kotlin.coroutines.Continuation

/**
 * Suspend lambda shared by several call sites: [kind] selects the block to run.
 */
// The built part of the merged suspend lambda: kind 23, the phone config portal's handler
// (AccountsKeysScreen.startLocalServer makes it with the credential store as its input), which
// saves the submitted values in one write. The other kinds wait in CoroutineTask2.2.kt.
class CoroutineTask2(val kind: Byte, completion: Continuation<*>?, val input: Any?) {

    suspend fun submit(values: Map<String, String>) {
        when (kind.toInt()) {
            // The code's saveAll on its secure prefs: the credential store's putAll.
            23 -> (input as CredentialStore).putAll(values)
            else -> throw UnsupportedOperationException("CoroutineTask2 kind $kind is not built")
        }
    }
}
