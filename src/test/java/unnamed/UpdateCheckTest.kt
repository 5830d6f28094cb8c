package unnamed

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.google.crypto.tink.subtle.Ed25519Sign
import com.zenvevio.launcher.ClamshellApp
import java.io.File
import java.nio.file.Files
import java.security.MessageDigest
import java.util.Base64
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UpdateCheckTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var root: File
    private lateinit var server: LocalServer
    private val saved = ReleaseFeed.defsBaseUrl to ReleaseFeed.downloadPrefix

    /** The private half of the app's release key (RELEASE_PUBLIC_KEY), which signs the stand-in feeds. */
    private val releaseKey = Base64.getDecoder().decode(javaClass.getResource("/release-key.b64")!!.readText().trim())

    private fun feed(versionCode: Int, sha: String = "ab".repeat(32)) =
        """{"versionCode":$versionCode,"version":"1.0.1","url":"https://example.org/notes",
            "assetUrl":"${server.url()}download/app.apk","assetSha256":"$sha"}"""

    @Before
    fun setUp() {
        root = Files.createTempDirectory("feed").toFile()
        server = LocalServer(root)
        ReleaseFeed.defsBaseUrl = server.url() + "defs/v2/"
        ReleaseFeed.downloadPrefix = server.url() + "download/"
        // A stand-in feed signed with another key than the app's.
        server.releaseFeed(feed(100700), Ed25519Sign.KeyPair.newKeyPair().privateKey)
    }

    @After
    fun tearDown() {
        server.close()
        ReleaseFeed.defsBaseUrl = saved.first
        ReleaseFeed.downloadPrefix = saved.second
    }

    /** A checker with the app's own key, as the container builds it. */
    private fun checker() = UpdateChecker(context, ReleaseFeed.getLatestReleaseUrl(), Node(Base64.getDecoder().decode(RELEASE_PUBLIC_KEY)))

    /** A real package of this app at [versionCode], made by aapt as the build makes its own. */
    private fun apk(versionCode: Int): File {
        val manifest = File(root, "AndroidManifest.xml")
        manifest.writeText("""<manifest xmlns:android="http://schemas.android.com/apk/res/android"
            package="${context.packageName}" android:versionCode="$versionCode"/>""")
        val out = File(root, "download/app.apk")
        out.parentFile.mkdirs()
        val p = ProcessBuilder("aapt", "package", "-f", "-M", manifest.path,
            "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", out.path).inheritIO().start()
        assertEquals(0, p.waitFor())
        return out
    }

    @Test
    fun theAppFindsANewerReleaseDownloadsItAndHandsItToTheInstaller() = runBlocking {
        val sha = MessageDigest.getInstance("SHA-256").digest(apk(100700).readBytes()).joinToString("") { "%02x".format(it) }
        server.releaseFeed(feed(100700, sha), releaseKey)
        // The app started with its server settings on the stand-in: the container reads them.
        (context as ClamshellApp).onCreate()
        val installer = Encoder.get(context).installer
        val checker = installer.source as UpdateChecker
        assertEquals(server.url() + "release/latest.json", checker.feedUrl)
        assertEquals(UpdateStatus.NEWER, checker.checkForUpdate(false))
        val deadline = System.currentTimeMillis() + 5_000
        while (installer.state.value !is ReleaseAvailability && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(100700, (installer.state.value as ReleaseAvailability).release.versionCode)
        installer.dispatch()
        (installer.checkJob as Job).join()
        assertEquals(PendingInstall(100700), (installer.scope as DialogHost).value)
        assertEquals(listOf("clamshell-100700.apk"), installer.getUpdatesDir().list()!!.toList())
        assertEquals(context.packageName, context.packageManager.packageInstaller.allSessions.single().appPackageName)
    }

    @Test
    fun onlyAVersionAboveTheAppsIsNewer() = runBlocking {
        server.releaseFeed(feed(100616), releaseKey)
        val checker = checker()
        assertEquals(UpdateStatus.UP_TO_DATE, checker.checkForUpdate(true))
        assertEquals(100616, checker.feedState.value!!.versionCode)
        assertNull(checker.releaseState.value)
        server.releaseFeed(feed(100617), releaseKey)
        assertEquals(UpdateStatus.NEWER, checker.checkForUpdate(true))
        assertEquals(100617, checker.releaseState.value!!.versionCode)
    }

    @Test
    fun feedSignedWithAnotherKeyIsRefused() = runBlocking {
        val checker = checker()
        assertEquals(UpdateStatus.UNREACHABLE, checker.checkForUpdate(false))
        assertEquals(listOf("/release/latest.json", "/release/latest.json.sig"), server.requests("GET").map { it.path })
        assertNull(checker.feedState.value)
        // Nothing was stored, so the next check fetches again.
        checker.checkForUpdate(false)
        assertEquals(4, server.requests("GET").size)
    }

    @Test
    fun withoutKeyOrUnderADayNothingIsFetched() = runBlocking {
        assertEquals(UpdateStatus.OFF, UpdateChecker(context, ReleaseFeed.getLatestReleaseUrl(), Node(null)).checkForUpdate(true))
        assertEquals(0, server.requests.size)
        // A check stored an hour ago holds off the next one for the rest of the 24 hours.
        context.getSharedPreferences("update_check", Context.MODE_PRIVATE).edit()
            .putLong("checked_at", System.currentTimeMillis() - 3_600_000L).commit()
        val checker = checker()
        assertEquals(UpdateStatus.UP_TO_DATE, checker.checkForUpdate(false))
        assertEquals(0, server.requests.size)
        // A manual check fetches anyway.
        checker.checkForUpdate(true)
        assertEquals(2, server.requests.size)
    }

    @Test
    fun feedParsingKeepsOnlyAllowedDownloads() {
        val ok = feed(100700)
        val parsed = ReleaseFeed.parseDownloadUrl(ok)!!
        assertEquals(100700, parsed.versionCode)
        assertEquals("${server.url()}download/app.apk", parsed.assetUrl)
        // An asset from elsewhere, or with a bad hash, is dropped; the release is still listed.
        assertNull(ReleaseFeed.parseDownloadUrl(ok.replace("download/app", "other/app"))!!.assetUrl)
        assertNull(ReleaseFeed.parseDownloadUrl(ok.replace("ab", "AB"))!!.assetSha256)
        // A notes page that is not https, or a broken feed, gives no release.
        assertNull(ReleaseFeed.parseDownloadUrl(ok.replace("https://example.org", "http://example.org")))
        assertNull(ReleaseFeed.parseDownloadUrl("{"))
    }

    @Test
    fun theOfferedReleaseFollowsOnlyItsOwnUpdateState() {
        (context as ClamshellApp).onCreate()
        val installer = Encoder.get(context).installer
        val release = UpdateInfo(100700, "1.0.1", "https://example.org/notes", "a", "ab")
        fun offered(state: InstallState) = CombineSuspendLambda(0.toByte(), null, installer).invoke(release, state, null)
        assertEquals(InProgressRelease(release, 0.5f), offered(DownloadingState(0.5f, 100700)))
        assertEquals(InstalledRelease(release), offered(PendingInstall(100700)))
        assertEquals(ReleasePending(release, "Install failed"), offered(InstallResult(100700, "Install failed")))
        // A state of another release leaves the release offered, installable while the installer is active.
        assertEquals(ReleaseAvailability(release, true), offered(InstallResult(100699, "Install failed")))
        installer.active = false
        assertEquals(ReleaseAvailability(release, false), offered(PendingInstall(100699)))
    }
}
