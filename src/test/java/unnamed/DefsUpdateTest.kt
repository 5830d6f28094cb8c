/*
 * Runs the definitions update against a LocalServer that serves a bundle from a temporary folder.
 * The first pass goes through DefsUpdateWorker and the app's catalog, which is refused because the
 * app's key did not sign the bundle. Later passes use a ConsoleLogoCache built with the test's own
 * public key. update drives FetchCoroutine on the IO dispatcher and returns its UpdateResult,
 * which is compared by its string form. The server's status override then checks 304 and 503
 * handling, and a second server with altered systems.json checks the hash rule.
 */
package unnamed

import android.app.Application
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.google.crypto.tink.subtle.Ed25519Sign
import com.zenvevio.core.launch.defs.DefsUpdateWorker
import java.io.File
import java.security.MessageDigest
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DefsUpdateTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * Lowercase hex SHA-256, the form used in the manifest's file entries.
     */
    private fun sha(b: ByteArray) = MessageDigest.getInstance("SHA-256").digest(b).joinToString("") { "%02x".format(it) }

    /** A bundle on a local server: manifest v7 signed by [signer], systems.json as given. */
    private fun serve(signer: Ed25519Sign, systems: ByteArray): LocalServer {
        val dir = tmp.newFolder()
        val good = """{"systems":[{"id":"gba","name":"GBA","folders":["gba"],"extensions":["gba"],"emulators":[]}]}""".toByteArray()
        val emulators = """{"emulators":[]}""".toByteArray()
        val manifest = """{"schema":2,"version":7,"generatedAt":"2026-12-15T00:00:00Z","files":{"systems.json":"${sha(good)}","emulators.json":"${sha(emulators)}"}}""".toByteArray()
        File(dir, "manifest.json").writeBytes(manifest)
        File(dir, "manifest.json.sig").writeText(Base64.getEncoder().encodeToString(signer.sign(manifest)))
        // An empty systems argument serves the bytes the manifest hashed; any other bytes are
        // served as given, so their hash no longer matches the manifest.
        File(dir, "systems.json").writeBytes(systems.takeIf { it.isNotEmpty() } ?: good)
        File(dir, "emulators.json").writeBytes(emulators)
        return LocalServer(dir)
    }

    /**
     * FetchCoroutine is cast to a suspending block on CoroutineScope so withContext can run it;
     * runBlocking makes the call synchronous for the assertions.
     */
    private fun update(cache: ConsoleLogoCache): UpdateResult = runBlocking {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, FetchCoroutine(0, null, cache) as suspend CoroutineScope.() -> UpdateResult)
    }

    @Test
    fun definitionsUpdateNeedsTheKeyAndVerifiesWhatItInstalls() {
        val app = RuntimeEnvironment.getApplication() as Application
        val keys = Ed25519Sign.KeyPair.newKeyPair()
        serve(Ed25519Sign(keys.privateKey), ByteArray(0)).use { server ->
            // The app's catalog holds the project's key: a bundle signed with another key is refused.
            val defsUrl = ReleaseFeed.defsBaseUrl
            // The base URL and the cached instance are process-wide, so both are pointed at this
            // server or cleared here, and restored in finally so a failed assertion leaves nothing
            // behind for other tests.
            ReleaseFeed.defsBaseUrl = server.url()
            ConsoleLogoCache.instance = null
            try {
                val worker = TestListenableWorkerBuilder.from(app, DefsUpdateWorker::class.java).build()
                // The worker's Result is success here, while the direct update below returns
                // Rejected for the same bundle.
                assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
                assertEquals("Rejected(Bad manifest signature)", update(CatalogClient.getInstance(app)).toString())
            } finally {
                ReleaseFeed.defsBaseUrl = defsUrl
                ConsoleLogoCache.instance = null
            }

            // With a key, a signed bundle is installed and loaded.
            val keyed = ConsoleLogoCache(app, server.url(), DefinitionSource(app, Node(keys.publicKey)), OkHttpClient())
            // The first run installs version 7; the next run finds nothing newer and returns
            // UpdateLatest.
            assertEquals(VersionUpdate(7), update(keyed))
            assertEquals(listOf("gba"), runBlocking { keyed.fetchCatalog() }.systems.map { it.id })
            assertEquals(UpdateLatest, update(keyed))
            // The server's "not modified" keeps the installed definitions; another failing status is reported.
            server.answerAll(304)
            assertEquals(UpdateLatest, update(keyed))
            assertEquals(listOf("gba"), runBlocking { keyed.fetchCatalog() }.systems.map { it.id })
            server.answerAll(503)
            assertEquals("Failed(HTTP 503 for manifest.json)", update(keyed).toString())
        }
        serve(Ed25519Sign(keys.privateKey), "{}".toByteArray()).use { server ->
            val keyed = ConsoleLogoCache(app, server.url(), DefinitionSource(app, Node(keys.publicKey)), OkHttpClient())
            assertEquals("Rejected(Hash mismatch for systems.json)", update(keyed).toString())
        }
    }
}
