package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * ShellTaskController's shell call (missing from the first commit, written from its callers; its
 * frame is PageGridPainterContinuation): the controller's root shell runs [command], one command
 * at a time under the controller's mutex. Kind 0 gives the output trimmed (null when empty), kind 1
 * whether the command exited with status 0; both null without a shell or when it could not run.
 */
class RunShellCoroutine(
    val controller: ShellTaskController,
    val command: String,
    val extra: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val shell = controller.helper ?: return null
        return controller.mutex.withLock {
            if (kind == 0) {
                shell.execute(command)?.trim()?.takeIf { it.isNotEmpty() }
            } else {
                // The shell runner hands back the output only, so the status of the command (in a subshell,
                // so that its exit ends only that) is echoed after it.
                shell.execute("(\n$command\n) >/dev/null 2>&1; echo \$?")?.trim()?.lines()?.lastOrNull()?.toIntOrNull()?.let { it == 0 }
            }
        }
    }
}
