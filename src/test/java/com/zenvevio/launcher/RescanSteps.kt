package com.zenvevio.launcher

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import unnamed.Encoder
import unnamed.GameEntity
import unnamed.ScanResult
import unnamed.SettingsExporter
import unnamed.fetchCatalog

/** What the rescan step and test do through the app's own components. */
object RescanSteps {
    /** Leaves the process-wide database and catalog empty and unloaded for the next test. */
    @JvmStatic
    fun forget(app: Application) {
        val clear = Thread(Encoder.get(app).gameLibrary.database::clearAllTables)
        clear.start()
        clear.join()
        Encoder.get(app).catalog.indexState.value = null
    }

    /** WorkManager as the app gets it: the code has no Configuration.Provider, so the test helper. */
    @JvmStatic
    fun initWorkManager(app: Application) {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build(),
        )
    }

    /** Points the app's ROM folder setting at [dir], served as a document tree; null clears it. */
    @JvmStatic
    fun setFolder(app: Application, dir: File?) = runBlocking {
        LocalTrees.register()
        val folders = if (dir == null) emptyList() else listOf(LocalDocumentsProvider.treeUri(dir).toString())
        Encoder.get(app).settingsRepository.runWithState { SettingsExporter.writeTarget(it, folders) }
    }

    /**
     * Sends the RESCAN broadcast and waits until the work it enqueued under the unique name
     * "rescan" (appended after any earlier one) has finished.
     */
    @JvmStatic
    fun rescan(app: Application, systemId: String?): WorkInfo {
        val earlier = WorkManager.getInstance(app).getWorkInfosForUniqueWork("rescan").get().mapTo(HashSet()) { it.id }
        val intent = Intent("com.zenvevio.launcher.action.RESCAN").setPackage(app.packageName)
        if (systemId != null) intent.putExtra("system_id", systemId)
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            val info = WorkManager.getInstance(app).getWorkInfosForUniqueWork("rescan").get().lastOrNull { it.id !in earlier }
            if (info != null && info.state.isFinished) return info
            if (System.currentTimeMillis() > deadline) {
                checkNotNull(info) { "rescan: the RESCAN broadcast enqueued no rescan work within 30 s" }
                println("rescan: the rescan work did not finish within 30 s (${info.state})")
                return info
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @JvmStatic
    fun scanAndSync(app: Application): ScanResult = runBlocking { Encoder.get(app).scanAndSync() }

    @JvmStatic
    fun catalogSystems(app: Application): List<String> = runBlocking { Encoder.get(app).catalog.fetchCatalog().systems.map { it.id } }

    /** The catalog's system folder names (lower-case), each with its system's id. */
    @JvmStatic
    fun catalogFolders(app: Application): Map<String, String> = runBlocking {
        Encoder.get(app).catalog.fetchCatalog().systems.flatMap { s -> s.folders.map { it.lowercase() to s.id } }.toMap()
    }

    @JvmStatic
    fun games(app: Application): List<GameEntity> = runBlocking { Encoder.get(app).gameLibrary.entries.first().map { it.game } }

    /** How many systems the home board shows: those with a game that is not hidden. */
    @JvmStatic
    fun systems(app: Application): Int = games(app).filter { !it.hidden }.map { it.systemId }.toSet().size

    /** The games in the database as "system:title", sorted. */
    @JvmStatic
    fun gameNames(app: Application): List<String> = games(app).map { "${it.systemId}:${it.title}" }.sorted()
}
