/*
 * Hands out input connections for a view from whichever session is current in sessionRef.
 * observeSession fills sessionRef through runSessionScope and runs until cancelled.
 * createInputConnection and isConnected only read that reference, so they give null or false until
 * the current session is a non-disposed ActiveSession. Each connection is built under the session
 * lock and recorded in the session's connections.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.EditorInfo
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class InputConnectionProvider(
    val view: View,
    val inputHandler: TextStyle,
    val scope: CoroutineScope,
) : CoroutineScope by scope {

    val sessionRef = AtomicReference<InputSession?>(null)

    fun createInputConnection(info: EditorInfo): ConnectionWrapper? {
        // With no current session, the method returns null without taking any lock.
        val session = sessionRef.get()?.current as ActiveSession? ?: return null
        synchronized(session.lock) {
            if (!session.disposed) {
                val connection = session.request.createConnection(info)
                val onClose = SessionCallback(session, 21)
                // API 34 and above get the API-34 wrapper class; older releases get the base
                // wrapper.
                val wrapper = if (Build.VERSION.SDK_INT >= 34) {
                    ConnectionWrapperApi34(connection, onClose)
                } else {
                    ConnectionWrapper(connection, onClose)
                }
                // Registers the new connection with the session
                session.connections.add(ConnectionRef(wrapper))
                return wrapper
            }
        }
        return null
    }

    fun isConnected(): Boolean {
        val session = sessionRef.get()?.current as ActiveSession?
        return session != null && !session.disposed
    }

    suspend fun observeSession(observer: ViewObserver): Nothing {
        val initializer = SessionInitializer(observer, this, 0)
        val body = SessionBody(3, null, this)
        // Never returns normally; the session runs until cancelled
        return runSessionScope(SessionLauncher(initializer, sessionRef, body, null, 8))
    }
}
