package unnamed

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.google.crypto.tink.subtle.Ed25519Sign
import java.io.File
import java.nio.file.Files
import java.util.Base64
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

    @Before
    fun setUp() {
        root = Files.createTempDirectory("feed").toFile()
        server = LocalServer(root)
        ReleaseFeed.defsBaseUrl = server.url() + "defs/v2/"
        ReleaseFeed.downloadPrefix = server.url() + "download/"
        // The stand-in feed, signed with a key of the stand-in's own: the app does not hold it.
        File(root, "release").mkdirs()
        val feed = """{"versionCode":100700,"version":"1.0.1","url":"https://example.org/notes",
            "assetUrl":"${server.url()}download/app.apk","assetSha256":"${"ab".repeat(32)}"}""".toByteArray()
        File(root, "release/latest.json").writeBytes(feed)
        val sig = Ed25519Sign(Ed25519Sign.KeyPair.newKeyPair().privateKey).sign(feed)
        File(root, "release/latest.json.sig").writeText(Base64.getEncoder().encodeToString(sig))
    }

    @After
    fun tearDown() {
        server.close()
        ReleaseFeed.defsBaseUrl = saved.first
        ReleaseFeed.downloadPrefix = saved.second
    }

    /** The app's own key: a pair whose private half nobody holds. */
    private fun appKey() = Node(Ed25519Sign.KeyPair.newKeyPair().publicKey)

    @Test
    fun feedSignedWithAnotherKeyIsRefused() = runBlocking {
        val checker = UpdateChecker(context, ReleaseFeed.getLatestReleaseUrl(), appKey())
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
        val checker = UpdateChecker(context, ReleaseFeed.getLatestReleaseUrl(), appKey())
        assertEquals(UpdateStatus.UP_TO_DATE, checker.checkForUpdate(false))
        assertEquals(0, server.requests.size)
        // A manual check fetches anyway.
        checker.checkForUpdate(true)
        assertEquals(2, server.requests.size)
    }

    @Test
    fun feedParsingKeepsOnlyAllowedDownloads() {
        val ok = """{"versionCode":100700,"version":"1.0.1","url":"https://example.org/notes",
            "assetUrl":"${server.url()}download/app.apk","assetSha256":"${"ab".repeat(32)}"}"""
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
}
