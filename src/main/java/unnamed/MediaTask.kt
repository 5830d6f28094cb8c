package unnamed

import java.net.ServerSocket
import java.net.Socket
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * One class holds several unrelated coroutine bodies, chosen by state.
 */
// The built part of the merged coroutine bodies: state 11, the phone config portal's accept loop
// (AccountsKeysScreen.startLocalServer launches it on the IO dispatcher). The other states wait in
// MediaTask.2.java.
class MediaTask(
    val firstArg: Any?,
    val secondArg: Any?,
    completion: Continuation<*>?,
    val state: Byte,
) : (CoroutineScope, Continuation<*>) -> Any? {
    var subject: Any? = null

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        subject = scope
        when (state.toInt()) {
            11 -> {
                val serverSocket = firstArg as ServerSocket
                val portal = secondArg as ConfigPortal
                // A separate task for the portal is started once, before the accept loop begins.
                Coroutines.launch(scope, null, null, TaskDispatchCoroutine(10.toByte(), null, portal), 3)
                while (scope.isActive && !serverSocket.isClosed) {
                    // accept blocks until a client connects. A failure here, such as the
                    // socket being closed, ends the loop instead of retrying.
                    val socket: Socket = runCatching { serverSocket.accept() }.getOrNull() ?: break
                    // Each client is handled in its own coroutine (the first commit's SuspendBlock
                    // kind 20), so the loop goes straight back to accept. It starts even when the
                    // portal closed meanwhile, so the client gets the 404 instead of an open socket.
                    scope.launch(start = CoroutineStart.ATOMIC) { portal.handleConnection(socket) }
                }
                return Unit
            }
            else -> throw UnsupportedOperationException("MediaTask state $state is not built")
        }
    }
}
