package unnamed

import java.io.File
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.withLock

// The launch code (GameLauncher2) reaches the privileged shell as ShellTasks with these names;
// the first commit's class is ShellTaskController.

typealias ShellTasks = ShellTaskController

/** The root shell ShellTaskController keeps once the probe found one. */
typealias ShellHelper = CommandRunner

val ShellTaskController.connected: StateFlow<Boolean> get() = enabled

suspend fun ShellTaskController.moveToDisplay(packageName: String, displayId: Int): Boolean =
    moveStackToDisplay(packageName, displayId) == true

suspend fun ShellTaskController.runCommand(command: String): Boolean = runShell(command) == true

/** The container's shell controller (the code reaches it as app.shellController). */
val LibraryManager.shellController: ShellTaskController get() = launchServices.shellTasks

/**
 * The root shell probe, ContentInfoTask kind 10 ported onto the controller it reads (its
 * RootAccess: mutex, shell as helper, availability as enabledFlow); ContentInfoTask waits with its
 * other kinds. Under the mutex, a shell found once is kept; else the first candidate whose "id"
 * reports uid 0 is kept. Availability is published on every call. The candidates are the xsu shell
 * (ShellCommandRunner) when its program can be run; the su shell (SuShells.defaultShell) is
 * missing from the first commit and is not written: the device's su can't be had here.
 */
suspend fun ShellTaskController.probeRootShell(): Boolean = mutex.withLock {
    var shell = helper
    if (shell == null) {
        val shells = listOfNotNull(if (!File(ShellCommandRunner.program[0]).canExecute()) null else ShellCommandRunner())
        shell = shells.firstOrNull { it.execute("id")?.contains("uid=0(") == true }
        helper = shell
    }
    enabledFlow.value = shell != null
    shell != null
}

/** With the device access setting on, the root shell is probed (again on each change to on). */
suspend fun LibraryManager.followShellSetting() {
    settingsRepository.settings.map { it.shellEnabled }.distinctUntilChanged().collect { on ->
        if (on) shellController.probeRootShell()
    }
}
