package unnamed

import android.content.Context
import android.database.Cursor
import android.net.Uri
import java.io.File
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.RommSteps.Platform
import unnamed.RommSteps.RemoteRomFile

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RommSyncTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var root: File
    private lateinit var server: RommServer
    private val systems = listOf(RommSteps.system("snes", "snes"), RommSteps.system("n64", "n64"), RommSteps.system("gba", null))

    @Before
    fun setUp() {
        root = Files.createTempDirectory("romm").toFile()
        server = RommServer(root, "secret")
        RommSteps.writeLibrary(
            root,
            listOf(Platform(1, "snes", "Super Nintendo"), Platform(2, "n64", "Nintendo 64"),
                Platform(3, "gba", "Game Boy Advance"), Platform(4, "3do", "3DO")),
            listOf(
                RemoteRomFile(10, 1, "Super Metroid", "Super Metroid (USA).sfc", 3_145_728),
                RemoteRomFile(11, 1, "Chrono Trigger", "Chrono Trigger (USA).sfc", 4_194_304),
                RemoteRomFile(12, 2, "Star Fox 64", "Star Fox 64 (USA).z64", 12_582_912),
                RemoteRomFile(13, 3, "Metroid Fusion", "Metroid Fusion (USA).gba", 8_388_608),
            ),
        )
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.close()
    }

    private fun repo(account: RommAccount?): RomSyncRepository = runBlocking {
        val repo = RomSyncRepository(context, scope, MutableStateFlow(account))
        if (account != null) withTimeout(5000) { repo.sessionFlow.first { it != null } }
        repo
    }

    /**
     * The job: the RomM server and token saved through the app's credential store reach the
     * container's RomM session, which lists the server's platforms matched to the library's
     * systems, then a platform's roms.
     */
    @Test
    fun syncsPlatformsAndRomsFromTheServer() = runBlocking {
        CredentialStore.forContext(context).putAll(mapOf("romm_url" to server.url(), "romm_token" to "secret"))
        val repo = Encoder.get(context).romSyncRepository()
        withTimeout(5000) { repo.sessionFlow.first { it != null } }
        assertNull(repo.syncPlatforms(systems, false))
        // 3DO has no roms and no system; gba's system names no RomM platform.
        assertEquals(listOf("Nintendo 64" to "n64", "Super Nintendo" to "snes"),
            repo.platformsFlow.value!!.map { it.item.name to it.system.id })
        assertEquals(2, repo.platformsFlow.value!!.first { it.system.id == "snes" }.item.count)

        assertNull(repo.syncRomsForPlatform(1, false))
        val roms = repo.romsFlow.value[1]!!
        assertEquals(listOf("Chrono Trigger", "Super Metroid"), roms.map { it.name })
        assertEquals(RommFile(7, "Super Metroid (USA).sfc", 3_145_728, true), roms[1].files.single())

        val info = repo.buildGameInfo(RemoteGame2(roms[1], "snes", DownloadState.NOT_ON_DEVICE, 0f, null, null))
        assertEquals(-1_000_010L, info.id)
        assertEquals("Super Metroid (USA).sfc", info.fileName)
        assertEquals(server.url() + "assets/romm/resources/roms/1/10/cover/big.png?ts=1", info.coverUrl)
        assertEquals("Super Nintendo", repo.findItemById(-1_000_001L)!!.item.name)
    }

    /**
     * Downloads go through the companion add-on: a rom is added to its queue provider, and the
     * repository's queue follows the provider's changes.
     */
    @Test
    fun queuesRomsWithTheCompanion() = runBlocking {
        val repo = repo(RommSteps.account(server.url(), "secret"))
        val rom = RommApi(RommSteps.account(server.url(), "secret")).fetchAllRoms(1) { _, _ -> }[0]
        val game = RemoteGame2(rom, "snes", DownloadState.NOT_ON_DEVICE, 0f, null, null)
        assertEquals(CompanionNotInstalled, RomQueueBridge.queryContract(context))

        com.zenvevio.launcher.CompanionApp.install(context)
        assertEquals(CompanionCompatible("1"), RomQueueBridge.queryContract(context))
        assertTrue(repo.insertRom(game, true))
        val queued = withTimeout(5000) { repo.queueFlow.first { it.isNotEmpty() } }[rom.id]!!
        assertEquals(listOf("snes", "Chrono Trigger", "QUEUED", "4194304"),
            listOf(queued.systemId, queued.title, queued.state.name, queued.bytesTotal.toString()))
    }

    /**
     * The queue the repository mirrors ends as the provider holds it after the last change, even
     * when a read taken before the later inserts answers after them (a slow provider read).
     */
    @Test
    fun aSlowQueueReadDoesNotHideLaterRoms() = runBlocking {
        com.zenvevio.launcher.CompanionApp.install(context, SlowQueueProvider::class.java)
        val repo = repo(null)
        fun game(id: Int) = RemoteGame2(RemoteRom(id, "Game $id", "g$id.sfc"), "snes", DownloadState.NOT_ON_DEVICE, 0f, null, null)
        assertTrue(repo.insertRom(game(1), false))
        assertTrue(SlowQueueProvider.reached.await(5, TimeUnit.SECONDS))
        assertTrue(repo.insertRom(game(2), false) && repo.insertRom(game(3), false))
        // The later reads get their time to answer, then the held one answers.
        Thread.sleep(300)
        SlowQueueProvider.release.countDown()
        Thread.sleep(300)
        withTimeoutOrNull(5000) { repo.queueFlow.first { it.size == 3 } }
        assertEquals(setOf(1, 2, 3), repo.queueFlow.value.keys)
    }

    /** The companion's queue provider whose first read of a non-empty queue answers only on [release]. */
    class SlowQueueProvider : CompanionQueueProvider() {
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor? {
            val cursor = super.query(uri, projection, selection, args, sortOrder)
            if (uri.path == "/queue" && cursor!!.count > 0 && held.compareAndSet(false, true)) {
                reached.countDown()
                release.await(5, TimeUnit.SECONDS)
            }
            return cursor
        }

        companion object {
            val held = AtomicBoolean()
            val reached = CountDownLatch(1)
            val release = CountDownLatch(1)
        }
    }

    /** Another server's ROM lists are not kept for the same platform id once the account moves to it. */
    @Test
    fun anotherServerDoesNotShowTheFormerServersRoms() = runBlocking {
        val account = MutableStateFlow<RommAccount?>(RommSteps.account(server.url(), "secret"))
        val repo = RomSyncRepository(context, scope, account)
        withTimeout(5000) { repo.sessionFlow.first { it != null } }
        assertNull(repo.syncRomsForPlatform(1, false))
        val otherRoot = Files.createTempDirectory("romm2").toFile()
        RommSteps.writeLibrary(otherRoot, listOf(Platform(1, "snes", "Super Nintendo")),
            listOf(RemoteRomFile(20, 1, "EarthBound", "EarthBound (USA).sfc", 3_145_728)))
        RommServer(otherRoot, "secret").use { other ->
            account.value = RommSteps.account(other.url(), "secret")
            withTimeout(5000) { repo.romsFlow.first { it.isEmpty() } }
            assertNull(repo.syncRomsForPlatform(1, false))
            assertEquals(listOf("EarthBound"), repo.romsFlow.value[1]!!.map { it.name })
        }
    }

    /** Pages of 500 by offset, in name order, for the platform asked; stops at the server's total. */
    @Test
    fun fetchesEveryPageOfAPlatform() = runBlocking {
        val many = (1..1200).map { RemoteRomFile(100 + it, 5, "Game %04d".format(it), "g$it.zip", 1) }
        RommSteps.writeLibrary(root, listOf(Platform(5, "psx", "PlayStation")), many + RemoteRomFile(99, 6, "Other", "o.zip", 1))
        val api = RommApi(RommSteps.account(server.url(), "secret"))
        val progress = ArrayList<Pair<Int, Int>>()
        val roms = api.fetchAllRoms(5) { loaded, total -> progress += loaded to total }
        assertEquals(listOf(500 to 1200, 1000 to 1200, 1200 to 1200), progress)
        assertEquals(many.map { it.id }, roms.map { it.id })
        assertEquals(
            "GET /api/roms?limit=500&offset=500&order_by=name&order_dir=asc&with_char_index=false" +
                "&with_filter_values=false&with_rom_id_index=false&platform_ids=5",
            server.requests[1],
        )
    }

    /**
     * A session needs a parsable server URL and a token from the stored credentials (an
     * unparsable remote URL only drops the fallback), and forgetting the token ends it.
     */
    @Test
    fun sessionFollowsTheStoredCredentials() = runBlocking {
        val store = CredentialStore.forContext(context)
        store.putAll(mapOf("romm_url" to server.url(), "romm_remote_url" to "not a url", "romm_token" to "secret"))
        val creds = store.credentials.first()
        assertEquals(RommAccount(server.url().toHttpUrl(), "secret", null), creds.rommAccount())
        assertNull(ApiCredentials(null, null, null, null, null, "no url", "secret", null, null, null, null).rommAccount())

        val repo = Encoder.get(context).romSyncRepository()
        withTimeout(5000) { repo.sessionFlow.first { it != null } }
        store.putAll(mapOf("romm_token" to "  "))
        withTimeout(5000) { repo.sessionFlow.first { it == null } }
        assertEquals(SignedInStatus.NOT_SIGNED_IN, repo.syncPlatforms(systems, false))
    }

    /** A refused token, an unknown path, a dead server and no account each end in their own status. */
    @Test
    fun failuresBecomeStatuses() = runBlocking {
        val signedOut = repo(RommSteps.account(server.url(), "wrong"))
        assertEquals(SignedInStatus.SIGNED_OUT, signedOut.syncPlatforms(systems, false))
        assertEquals(SignedInStatus.SIGNED_OUT, signedOut.syncRomsForPlatform(1, false))
        assertEquals(SignedInStatus.SIGNED_OUT, signedOut.lastError.value)
        assertNull(signedOut.platformsFlow.value)

        val notFound = repo(RommSteps.account(server.url() + "romm/", "secret"))
        assertEquals(SignedInStatus.ERROR, notFound.syncPlatforms(systems, false))

        val port = java.net.ServerSocket(0).use { it.localPort }
        val dead = repo(RommSteps.account("http://127.0.0.1:$port/", "secret"))
        assertEquals(SignedInStatus.UNREACHABLE, dead.syncPlatforms(systems, false))

        val none = repo(null)
        assertEquals(SignedInStatus.NOT_SIGNED_IN, none.syncPlatforms(systems, false))
        assertEquals(SignedInStatus.NOT_SIGNED_IN, none.syncRomsForPlatform(1, false))

        val error = RommApi.toRommError(404, """{"detail":"Rom not found"}""")
        assertTrue(error is ApiError.Unknown && error.message == "Rom not found")
        assertTrue(RommApi.toRommError(401, """{"detail":"Bad token"}""").let { it is ApiError.SignedOut && it.message == "Signed out" })
        assertEquals("RomM error 500", RommApi.toRommError(500, "<html>").message)
    }

    /** Server paths resolve against the base URL, and onto the fallback once the base is found dead. */
    @Test
    fun resolvesArtAgainstTheAddressInUse() = runBlocking {
        val port = java.net.ServerSocket(0).use { it.localPort }
        val base = "http://127.0.0.1:$port/romm/"
        val api = RommApi(RommSteps.account(base, "secret", server.url()))
        assertEquals(base + "assets/a.png?ts=1", api.resolveUrl("/assets/a.png?ts=1"))
        assertEquals("https://cdn.example.org/a.png", api.resolveUrl("https://cdn.example.org/a.png"))
        assertNull(api.resolveUrl(" "))
        assertEquals(server.url(), api.activeBaseUrl().toString())
        assertEquals(server.url() + "assets/a.png?ts=1", api.resolveUrl("/assets/a.png?ts=1"))
        // A live base answers the heartbeat once; the choice is remembered.
        val live = RommApi(RommSteps.account(server.url(), "secret", base))
        assertEquals(server.url(), live.activeBaseUrl().toString())
        assertEquals(server.url(), live.activeBaseUrl().toString())
        assertEquals(1, server.requests.count { it.startsWith("GET /api/heartbeat") })
    }
}
