// Stand-in for the privileged shell connection (a device service that runs am/dumpsys for the
// launcher); it cannot be had here, so it is never connected and every shell answer is "unknown"
// or "failed", which the launch code treats as "no shell".
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ShellTasks {
    val connected: StateFlow<Boolean> = MutableStateFlow(false)

    fun findTaskId(packageName: String): Int? = null

    fun moveToDisplay(packageName: String, displayId: Int): Boolean = false

    fun isActivityRunning(packageName: String): Boolean? = null

    fun runCommand(command: String): Boolean = false

    companion object {
        /** Package names that may go into a shell command. */
        val packageNamePattern = Regex("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+")
    }
}
