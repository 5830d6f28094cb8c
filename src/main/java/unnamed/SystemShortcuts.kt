package unnamed

import android.app.Application
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager

/** The launcher's dynamic shortcuts, one per system that has games. */
class SystemShortcuts(val application: Application) {
    /** Publishes [systems] (id, name) as shortcuts, in order; [withArt] are the scanned systems. */
    fun update(systems: List<Pair<String, String>>, withArt: Collection<String>) {
        val manager = application.getSystemService(ShortcutManager::class.java) ?: return
        val shortcuts = systems.take(manager.maxShortcutCountPerActivity).mapIndexed { rank, (id, name) ->
            val intent = Intent(Intent.ACTION_MAIN)
                .setPackage(application.packageName)
                .putExtra("system_id", id)
                .putExtra("scanned", id in withArt)
            ShortcutInfo.Builder(application, "system_$id")
                .setShortLabel(name)
                .setRank(rank)
                .setIntent(intent)
                .build()
        }
        manager.dynamicShortcuts = shortcuts
    }
}
