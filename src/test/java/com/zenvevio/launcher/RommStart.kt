/*
 * Drives the app's RomM sync against a local RommServer and prints the outcome of each step. run()
 * builds the server's library either from a built-in sample or from a given folder's subfolders.
 * It then syncs once with a separate repository that holds a wrong token. Next it saves the real
 * URL and token in the credential store, waits for the container's repository to form a session,
 * and syncs platforms and then each platform's roms. Finally it queues the first rom of each
 * platform with the companion add-on and waits until the queue holds them all. A wait that runs
 * out ends the run with an AssertionError, and the coroutine scope is cancelled either way.
 */
package com.zenvevio.launcher

import android.app.Application
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.CredentialStore
import unnamed.Encoder
import unnamed.RemoteGame2
import unnamed.RomQueueBridge
import unnamed.DownloadState
import unnamed.RomSyncRepository
import unnamed.RommServer
import unnamed.RommSteps
import unnamed.SystemDefJson
import unnamed.fetchCatalog

/** The RomM step of the start (StartRomm). */
object RommStart {
    fun run(app: Application, roms: String?) = runBlocking {
        val root = Files.createTempDirectory("romm-stand-in").toFile()
        // A path that is null or is not an existing directory gives null here, which falls back to
        // the sample library.
        val folder = roms?.let(::File)?.takeIf { it.isDirectory }
        if (folder == null) {
            println("romm: no folder given (-Droms=DIR); the stand-in server serves a small library of its own")
            writeSample(root)
        } else {
            writeFolder(root, folder)
        }
        // use closes the server when the block ends, after the summary of requests has been
        // printed.
        RommServer(root, "start-token").use { server ->
            println("romm: stand-in RomM server at ${server.url()}")
            // The shipped definitions name no RomM platform, so the run names each system's id as its slug.
            val systems = Encoder.get(app).catalog.fetchCatalog().systems.map { s ->
                s.takeIf { it.rommSlug != null }
                    ?: SystemDefJson(s.id, s.name, folders = s.folders as List<String>, extensions = s.extensions as List<String>,
                        emulators = emptyList(), rommSlug = s.id).toSystemDef()
            }
            // With SupervisorJob, one failed child does not cancel the others. The scope is
            // cancelled in finally, before the server closes.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            try {
                // A repository built here with its own account flow, so the wrong token is tried
                // apart from the container's repository.
                val wrong = RomSyncRepository(app, scope, MutableStateFlow(RommSteps.account(server.url(), "not-the-token")))
                // The wait is only for some session to appear. What the sync makes of the wrong
                // token is printed, not checked.
                waitFor({ "no session for the wrong token came within 5 s" }) { wrong.sessionFlow.first { it != null } }
                println("romm: sync with a wrong token -> ${wrong.syncPlatforms(systems, false)}")

                // The server and token go through the app's credential store to the container's session.
                CredentialStore.forContext(app).putAll(mapOf("romm_url" to server.url(), "romm_token" to "start-token"))
                println("romm: saved the RomM server and token in the app's credentials")
                val repo = Encoder.get(app).romSyncRepository()
                waitFor({ "the container made no session from the saved credentials within 5 s" }) { repo.sessionFlow.first { it != null } }
                // A null result from syncPlatforms is printed as ok.
                println("romm: sync platforms -> ${repo.syncPlatforms(systems, false) ?: "ok"}")
                // The platforms the repository published after the sync, each paired with an app
                // system. A null value becomes an empty list.
                val platforms = repo.platformsFlow.value.orEmpty()
                println("romm: ${platforms.size} platform(s) matched to the app's systems")
                for (entry in platforms) {
                    // The platform id is converted to Int because romsFlow is keyed by an Int id.
                    val status = repo.syncRomsForPlatform(entry.item.id.toInt(), false)
                    val list = repo.romsFlow.value[entry.item.id.toInt()].orEmpty()
                    println("romm:   ${entry.item.name} (${entry.item.slug}) -> system ${entry.system.id}: ${status ?: "ok"}, ${list.size} rom(s)")
                    for (rom in list) {
                        // Each rom is wrapped as not on the device, with progress 0, to print the
                        // title, file name, size and id the app would give it.
                        val info = repo.buildGameInfo(RemoteGame2(rom, entry.system.id, DownloadState.NOT_ON_DEVICE, 0f, null, null))
                        println("romm:     #${rom.id} ${info.title} [${info.fileName}, ${info.fileSize} bytes] id ${info.id}")
                    }
                }
                // Downloads are the companion add-on's: its stand-in queue takes the first rom of each platform.
                CompanionApp.install(app)
                println("romm: companion add-on: ${RomQueueBridge.queryContract(app)}")
                for (entry in platforms) {
                    // Platforms with no roms are skipped, so they add nothing to the queue.
                    val rom = repo.romsFlow.value[entry.item.id.toInt()]?.firstOrNull() ?: continue
                    val ok = repo.insertRom(RemoteGame2(rom, entry.system.id, DownloadState.NOT_ON_DEVICE, 0f, null, null), false)
                    println("romm: queue ${rom.name} with the companion -> $ok")
                }
                // Counts only platforms that have at least one rom, which matches the loop above
                // queuing one rom each. With the sample library, two platforms with one rom each
                // give 2.
                val queued = platforms.count { p -> repo.romsFlow.value[p.item.id.toInt()].orEmpty().isNotEmpty() }
                // Waits for the queue size to equal the count exactly. The failure message lists
                // the rom ids the queue did hold.
                val queue = waitFor({ "the companion queue did not reach the $queued queued rom(s) within 5 s; it holds ${repo.queueFlow.value.keys.map { "#$it" }}" }) {
                    repo.queueFlow.first { it.size == queued }
                }
                println("romm: companion queue: " + queue.values.joinToString { "#${it.romId} ${it.title} (${it.systemId}) ${it.state}" })
            } finally {
                scope.cancel()
            }
            // Query strings are cut off, so each path is listed once however many times it was
            // asked.
            println("romm: server saw ${server.requests.size} request(s): ${server.requests.map { it.substringBefore('?') }.distinct()}")
        }
    }

    /** Waits at most five seconds for [block]; else the start ends with [missing], which says what did not come. */
    private suspend fun <T> waitFor(missing: () -> String, block: suspend () -> T): T =
        withTimeoutOrNull(5000) { block() } ?: throw AssertionError("romm: " + missing())

    /**
     * Two platforms with ids 1 and 2, each with one rom. The second number of a rom is its
     * platform's id.
     */
    private fun writeSample(root: File) = RommSteps.writeLibrary(
        root,
        listOf(RommSteps.Platform(1, "snes", "Super Nintendo"), RommSteps.Platform(2, "gba", "Game Boy Advance")),
        listOf(
            RommSteps.RemoteRomFile(1, 1, "Super Metroid", "Super Metroid (USA).sfc", 3_145_728),
            RommSteps.RemoteRomFile(2, 2, "Metroid Fusion", "Metroid Fusion (USA).gba", 8_388_608),
        ),
    )

    /** One platform per subfolder of [folder], named and slugged after it; one rom per file in it. */
    private fun writeFolder(root: File, folder: File) {
        val platforms = ArrayList<RommSteps.Platform>()
        val roms = ArrayList<RommSteps.RemoteRomFile>()
        // Hidden entries are skipped and subfolders are sorted by name, so platform ids follow
        // that order. For example, folders gba and snes become platforms 1 and 2, with the
        // lower-cased folder names as slugs.
        folder.listFiles().orEmpty().filter { it.isDirectory && !it.name.startsWith(".") }.sortedBy { it.name }.forEachIndexed { i, dir ->
            platforms += RommSteps.Platform(i + 1, dir.name.lowercase(), dir.name)
            // Rom ids count up across all platforms, not per platform. Two files in gba and one in
            // snes get ids 1, 2 and 3; each title is its file name without the extension.
            dir.listFiles().orEmpty().filter { it.isFile && !it.name.startsWith(".") }.sortedBy { it.name }.forEach { f ->
                roms += RommSteps.RemoteRomFile(roms.size + 1, i + 1, f.nameWithoutExtension, f.name, f.length())
            }
        }
        RommSteps.writeLibrary(root, platforms, roms)
    }
}
