package unnamed

import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.DocumentsContract

/** Picks the emulator and installed app for a game and fills its intent template. */
class EmulatorResolver(val context: Context) {

    /** The installed apps of an emulator, in the definition's order: the package, and its named activity if any. */
    fun installedApps(emulator: EmulatorDef): List<LaunchTarget> =
        emulator.apps.filter { isInstalled(it) }

    private fun isInstalled(app: LaunchTarget): Boolean = try {
        val activity = LaunchTarget.qualifyName(app)
        if (activity == null) context.packageManager.getPackageInfo(app.packageName, 0)
        else context.packageManager.getActivityInfo(ComponentName(app.packageName, activity), 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * The routes are the system's emulators that have an installed app, in definition order, each
     * with the core the system names for it. The game's own emulator among them comes first, then
     * the one chosen for its system, else the first route. Null when none is installed.
     */
    fun resolve(definitions: Definitions, game: Game, emulatorId: String?): RouteState? {
        val system = definitions.platform(game.platform) ?: return null
        val routes = system.emulatorIds().mapNotNull { id ->
            val emulator = definitions.emulator(id) ?: return@mapNotNull null
            installedApps(emulator).firstOrNull()?.let { RouteState(emulator, it, system.emulatorCore(id) ?: emulator.core) }
        }
        return listOfNotNull(game.emulatorOverride, emulatorId)
            .firstNotNullOfOrNull { id -> routes.firstOrNull { it.getId() == id } } ?: routes.firstOrNull()
    }

    companion object {
        /** The file a template is filled for: the game's document and what is known of its place. */
        @JvmStatic
        fun resolveArguments(contentResolver: ContentResolver, game: Game, target: RouteState): FileInfo {
            val uri = Uri.parse(game.romPath)
            val path = pathOf(uri)
            return FileInfo(
                game.romPath,
                path,
                game.fileName,
                path?.substringBeforeLast('/', path),
                romsPathOf(uri),
                target.app.packageName,
                target.core,
                emptyMap(),
            )
        }

        /**
         * The file system path of a document of the device's shared storage ("primary:Roms/a.nes"
         * is /storage/emulated/0/Roms/a.nes); null for any other document.
         */
        @JvmStatic
        fun pathOf(uri: Uri): String? {
            if (uri.authority != "com.android.externalstorage.documents") return null
            val docId = try {
                DocumentsContract.getDocumentId(uri)
            } catch (e: IllegalArgumentException) {
                return null
            }
            val volume = docId.substringBefore(':')
            val rest = docId.substringAfter(':', "")
            return if (volume == "primary") "/storage/emulated/0/$rest" else "/storage/$volume/$rest"
        }

        /** The file system path of the ROM folder (the tree) a scanned document was found in, if known. */
        @JvmStatic
        fun romsPathOf(uri: Uri): String? {
            if (!DocumentsContract.isTreeUri(uri)) return null
            val treeId = DocumentsContract.getTreeDocumentId(uri)
            return pathOf(DocumentsContract.buildDocumentUri(uri.authority, treeId))
        }

        @JvmStatic
        fun startLaunch(context: Context, intent: Intent, displayId: Int?, overrides: LaunchOverrides?) =
            LaunchAnimation.launchActivity(context, intent, displayId, overrides)
    }
}
