/*
 * Runs three actions on one package for a HomeViewModel: saveStopped passes -30 and the trimmed
 * name to HomeRepository.saveRegular, forceStop sends an am force-stop shell command, and
 * moveToGenre moves the package's folder to the genre category.
 */
package unnamed

public class PackageStopCoroutine(private val repository: HomeViewModel, private val packageName: String) {
    public suspend fun saveStopped() {
        val c = this.repository.homeRepository
        val string = packageName.trim()
        HomeRepository.saveRegular(c, -30L, string)
    }

    public suspend fun forceStop() {
        val shell = this.repository.app.shellController

        // The untrimmed name must match packageNamePattern or no shell command runs.
        if (ShellTaskController.packageNamePattern.matches(packageName)) {
            shell.runShell("am force-stop $packageName")
        }
    }

    public suspend fun moveToGenre() {
        this.repository.moveFolderTo(AppCategory.GENRE, packageName, packageName)
    }

    // lookupState waits in PackageStopCoroutine.2.kt.
}
