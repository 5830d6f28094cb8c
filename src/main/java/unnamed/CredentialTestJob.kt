package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The credential tests the accounts and keys screen launches (ConnectionTester kinds 1 and 2): kind 0
 * tests an IGDB client id and secret, kind 1 a ScreenScraper user and password, with the service and
 * the status they write to. Declared nowhere in the first commit, written from that caller; the first
 * commit has no body for either kind (only the launch), so each returns Unit at once.
 */
class CredentialTestJob(
    val service: Any?,
    val user: String?,
    val secret: String?,
    val status: Any?,
    completion: Continuation<*>?,
    val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
