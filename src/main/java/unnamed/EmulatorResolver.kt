package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.DocumentsContract

/** Picks the emulator and installed app for a game and fills its intent template. */
class EmulatorResolver(val context: Context) {

    /** The installed apps of an emulator, in the definition's order. */
    fun installedApps(emulator: EmulatorDef): List<LaunchTarget> =
        emulator.apps.filter { isInstalled(it.packageName) }

    private fun isInstalled(packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * The game's own emulator comes first, then the one chosen for its system, then the system's emulators in
     * definition order; the first with an installed app wins. Null when none is installed.
     */
    fun resolve(definitions: Definitions, game: Game, emulatorId: String?): RouteState? {
        val system = definitions.platform(game.platform) ?: return null
        val ids = listOfNotNull(game.emulatorOverride, emulatorId) + system.emulatorIds()
        for (id in ids.distinct()) {
            val emulator = definitions.emulator(id) ?: continue
            val app = installedApps(emulator).firstOrNull() ?: continue
            return RouteState(emulator, app)
        }
        return null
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
                target.emulator.core,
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
