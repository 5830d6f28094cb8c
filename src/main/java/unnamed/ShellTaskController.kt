/*
 * Runs shell commands on the IO dispatcher to query Android activity tasks and move them between
 * displays. Each package-based call first checks the enabled flag and packageNamePattern,
 * returning null or false without running anything when either fails, then splices the name into a
 * dumpsys or cmd activity pipeline.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class ShellTaskController(val context: Context) {
    val enabledFlow = MutableStateFlow(false)

    val enabled: StateFlow<Boolean> = enabledFlow.asStateFlow()

    var helper: ShellHelper? = null
    val mutex = Mutex()

    suspend fun isActivityRunning(packageName: String): Any? =
        if (packageNamePattern.matches(packageName) && enabled.value) {
            // The leading space and trailing slash make the fixed-string match exact, so "com.a"
            // does not hit "com.ab/"; -q leaves only the exit status to report.
            runShell("dumpsys activity activities | grep -qF ' " + packageName + "/'")
        } else null

    // Reads the "t<N>" task id of the first activity record of the package.
    suspend fun findTaskId(packageName: String): Int? {
        if (!packageNamePattern.matches(packageName) || !enabled.value) {
            return null
        }
        // For "com.example.app", " com.example.app/.Main t42" yields 42; no match gives empty
        // output and so null.
        val id = withContext(
            Dispatchers.IO,
            RunShellCoroutine(
                this,
                "dumpsys activity activities | grep -oE ' ${packageName.replace(".", "\\.")}/[^ ]+ t[0-9]+' | head -n 1 | grep -oE '[0-9]+\$'",
                null,
                0,
            ),
        ) as String?
        return id?.toIntOrNull()
    }

    // Looks up the root task that holds the package and moves it to the given display.
    suspend fun moveStackToDisplay(packageName: String, displayId: Int): Any? = if (packageNamePattern.matches(packageName) && enabled.value && displayId >= 0) {
        // awk remembers the id from each RootTask or Stack header and prints it at the first line
        // holding ": <package>/"; move-stack runs only if an id came back.
        runShell(("\n            id=$(cmd activity stack list | awk -v pkg=\": " + packageName + "/\" '\n              /^(RootTask|Stack) id=/ { sub(/^(RootTask|Stack) id=/, \"\"); sub(/ .*/, \"\"); root=\$0 }\n              index(\$0, pkg) { print root; exit }\n            ')\n            [ -n \"\$id\" ] && cmd activity display move-stack \"\$id\" $displayId\n            ").trimIndent())
    } else false

    suspend fun runShell(cmd: String): Any? = withContext(Dispatchers.IO, RunShellCoroutine(this, cmd, null, 1))

    /** The first commit has no body for it (only its restart frame, PageGridPainterContinuation), so it does nothing. */
    suspend fun run(arg: Any?) {
    }

    fun getAccessDir(): File = File(context.noBackupFilesDir, "device-access").apply {
        mkdirs()
        setExecutable(true, false)
        setReadable(true, false)
    }

    companion object {
        val uniqueIdPattern = Regex("uniqueId \"local:(\\d+)\"")
        val packageNamePattern = Regex("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z0-9_]+)+")
    }
}
