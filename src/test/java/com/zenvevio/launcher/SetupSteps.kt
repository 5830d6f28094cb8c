package com.zenvevio.launcher

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.res.AssetManager
import android.net.Uri
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import unnamed.Encoder
import unnamed.WhatsNewCoroutine
import unnamed.emulator
import unnamed.emulatorIds
import unnamed.fetchCatalog
import unnamed.installedEmulators

/** What the setup step and tests do through the app's own non-UI setup code. */
object SetupSteps {
    /**
     * The folder step's answer from the system folder picker: [dir] as the stand-in storage
     * provider's tree, whose read and write grant is persisted as the folder step does
     * (ContentResolver.takePersistableUriPermission with flags 3). Returns the tree.
     */
    @JvmStatic
    fun pickFolder(app: Application, dir: File): Uri {
        LocalTrees.register()
        val tree = LocalDocumentsProvider.treeUri(dir)
        app.contentResolver.takePersistableUriPermission(
            tree, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
        )
        return tree
    }

    /** The trees whose grant is persisted, as "uri r/w". */
    @JvmStatic
    fun persisted(app: Application): List<String> = app.contentResolver.persistedUriPermissions.map {
        it.uri.toString() + " " + (if (it.isReadPermission) "r" else "-") + (if (it.isWritePermission) "w" else "-")
    }

    /** The games the container's scanner finds in [tree], by system id: the systems' game folders. */
    @JvmStatic
    fun gamesBySystem(app: Application, tree: Uri): Map<String, List<String>> = runBlocking {
        val manager = Encoder.get(app)
        val systems = manager.catalog.fetchCatalog().systems
        manager.gameLibrary.scanner.scanAll(tree, systems) {}
            .groupBy({ it.id }, { it.fileName }).toSortedMap()
    }

    /** Each system of the definitions with its installed emulators ("none" when there is none). */
    @JvmStatic
    fun emulatorStatus(app: Application): Map<String, String> = runBlocking {
        val manager = Encoder.get(app)
        val installed = manager.installedEmulators()
        manager.catalog.fetchCatalog().systems.associate { system ->
            system.id to (installed[system.id]?.joinToString { it.name } ?: "none")
        }
    }

    /** Installs an app of that package on the Robolectric device (an emulator the user installed). */
    @JvmStatic
    fun installApp(app: Application, packageName: String) {
        val info = PackageInfo()
        info.packageName = packageName
        info.applicationInfo = ApplicationInfo().also { it.packageName = packageName }
        shadowOf(app.packageManager).installPackage(info)
    }

    /** The packages of the emulator apps the definitions name for [systemId]. */
    @JvmStatic
    fun emulatorPackages(app: Application, systemId: String): List<String> = runBlocking {
        val definitions = Encoder.get(app).catalog.fetchCatalog()
        val system = definitions.systems.first { it.id == systemId }
        system.emulatorIds().mapNotNull { definitions.emulator(it) }.flatMap { e -> e.apps.map { it.packageName } }
    }

    /** The app as updated after its first install (a new version over an older one). */
    @JvmStatic
    fun markUpdated(app: Application) {
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        info.firstInstallTime = 1_000L
        info.lastUpdateTime = 2_000L
    }

    /** The What's new notes the app's What's new check gives now, or null. */
    @JvmStatic
    fun whatsNew(context: Context): String? = WhatsNewCoroutine(context, null, 5.toByte()).invokeSuspend(Unit) as String?

    /**
     * [app] with [notes] served as its whats-new.txt asset (the first commit ships none): a
     * Context whose assets come from a package holding that file.
     */
    @JvmStatic
    fun withNotes(app: Application, notes: String): Context {
        val apk = File.createTempFile("whats-new", ".apk")
        apk.deleteOnExit()
        ZipOutputStream(apk.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("assets/whats-new.txt"))
            zip.write(notes.toByteArray())
            zip.closeEntry()
        }
        val assets = AssetManager::class.java.getDeclaredConstructor().newInstance()
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, apk.path)
        return object : ContextWrapper(app) {
            override fun getAssets(): AssetManager = assets
            override fun getApplicationContext(): Context = this
        }
    }
}
