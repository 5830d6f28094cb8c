/*
 * Drives the update download and install path under Robolectric at SDK 35. A local server serves a
 * real package built by aapt from a temporary folder. UpdateDownloadJob.run checks the hash and
 * the package version, renames the file into the updates directory, and opens an installer
 * session, or records a failure. Status broadcasts sent to InstallStatusReceiver then move the
 * shared update state held by the installer, and for another package its separate install flow,
 * which the assertions read back.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import com.zenvevio.launcher.release.InstallStatusReceiver
import java.io.File
import java.nio.file.Files
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UpdateInstallTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var root: File
    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        root = Files.createTempDirectory("dl").toFile()
        // The server serves files from root, so the package written under root/download is
        // reachable at server.url() + "download/app.apk".
        server = LocalServer(root)
        File(root, "download").mkdirs()
    }

    @After
    fun tearDown() = server.close()

    /** A real package of this app at [versionCode], made by aapt as the build makes its own. */
    private fun apk(versionCode: Int): File {
        val manifest = File(root, "AndroidManifest.xml")
        manifest.writeText("""<manifest xmlns:android="http://schemas.android.com/apk/res/android"
            package="${context.packageName}" android:versionCode="$versionCode" android:versionName="1.0.1"/>""")
        val out = File(root, "download/app.apk")
        // The framework resource package must exist at this path for aapt to link, and a nonzero
        // exit fails the test at once.
        val p = ProcessBuilder("aapt", "package", "-f", "-M", manifest.path,
            "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", out.path).inheritIO().start()
        assertEquals(0, p.waitFor())
        return out
    }

    /**
     * The hex is lowercase, two digits per byte, the form the release's assetSha256 is compared
     * with.
     */
    private fun sha256(f: File) = MessageDigest.getInstance("SHA-256").digest(f.readBytes()).joinToString("") { "%02x".format(it) }

    /**
     * Both are getters, so each use reads the installer the app's container holds at that moment.
     */
    private val installer get() = Encoder.get(context).installer
    private val updateState get() = installer.scope as DialogHost

    @Test
    fun downloadIsVerifiedRenamedAndHandedToTheInstaller() = runBlocking {
        val apk = apk(100700)
        val release = UpdateInfo(100700, "1.0.1", "https://example.org/notes", server.url() + "download/app.apk", sha256(apk))
        // A matching hash and version end in PendingInstall, a single renamed file named by
        // version code, and one installer session for this package.
        UpdateDownloadJob.run(installer, release, release.assetUrl, release.assetSha256)
        assertEquals(PendingInstall(100700), updateState.value)
        assertEquals(listOf("clamshell-100700.apk"), installer.getUpdatesDir().list()!!.toList())
        val sessions = context.packageManager.packageInstaller.allSessions
        assertEquals(1, sessions.size)
        assertEquals(context.packageName, sessions[0].appPackageName)
    }

    @Test
    fun badHashOrWrongPackageIsRefused() = runBlocking {
        val apk = apk(100700)
        // A hash of zeros cannot match, so the download is reported damaged and nothing is kept.
        val release = UpdateInfo(100700, "1.0.1", "https://example.org/notes", server.url() + "download/app.apk", "00".repeat(32))
        UpdateDownloadJob.run(installer, release, release.assetUrl, release.assetSha256)
        assertEquals(InstallResult(100700, "Download was damaged"), updateState.value)
        assertEquals(0, installer.getUpdatesDir().list()!!.size)
        // The right hash of a package at another version is refused too.
        val other = release.copy(versionCode = 100701, assetSha256 = sha256(apk))
        UpdateDownloadJob.run(installer, other, other.assetUrl, other.assetSha256)
        assertEquals(InstallResult(100701, "Not a Clamshell download"), updateState.value)
        assertEquals(0, installer.getUpdatesDir().list()!!.size)
        assertEquals(0, context.packageManager.packageInstaller.allSessions.size)
    }

    private fun status(status: Int, versionCode: Int = 100700, pkg: String = context.packageName) {
        context.sendBroadcast(Intent(context, InstallStatusReceiver::class.java)
            .putExtra("versionCode", versionCode).putExtra("package", pkg)
            .putExtra(PackageInstaller.EXTRA_STATUS, status))
        // Broadcasts are delivered on the main looper, which is idled so the receiver runs before
        // the next assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun installStatusMovesTheUpdateState() {
        updateState.value = PendingInstall(100700)
        status(PackageInstaller.STATUS_SUCCESS)
        // Success leaves PendingInstall unchanged.
        assertEquals(PendingInstall(100700), updateState.value)
        status(PackageInstaller.STATUS_FAILURE, versionCode = 99)
        // A status for another version code is ignored.
        assertEquals(PendingInstall(100700), updateState.value)
        status(PackageInstaller.STATUS_FAILURE_ABORTED)
        // An aborted install is reported as canceled.
        assertEquals(InstallResult(100700, "Install canceled"), updateState.value)
        updateState.value = PendingInstall(100700)
        status(PackageInstaller.STATUS_FAILURE_STORAGE)
        // Other failures, such as storage, are reported as a generic failure.
        assertEquals(InstallResult(100700, "Install failed"), updateState.value)
    }

    @Test
    fun addOnStatusReportsAndCleansDownloads() {
        val dir = installer.getUpdatesDir()
        File(dir, "romm-5.apk").writeText("x")
        File(dir, "clamshell-100700.apk").writeText("x")
        // A status naming another package goes to the separate install flow: its downloaded file
        // is deleted, while the app's own update file stays.
        status(PackageInstaller.STATUS_FAILURE_ABORTED, pkg = "com.zenvevio.romm")
        assertEquals(Failure2("Install canceled"), (installer.installFlow as DialogHost).value)
        assertEquals(listOf("clamshell-100700.apk"), dir.list()!!.toList())
        status(PackageInstaller.STATUS_SUCCESS, pkg = "com.zenvevio.romm")
        assertEquals(Success, (installer.installFlow as DialogHost).value)
        // A confirmation request starts the installer's screen.
        val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
        context.sendBroadcast(Intent(context, InstallStatusReceiver::class.java)
            .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
            .putExtra(Intent.EXTRA_INTENT, confirm))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", started.action)
        // The confirmation intent is started from a non-activity context, so it needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
