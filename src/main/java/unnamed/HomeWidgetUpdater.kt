/*
 * Sends an app-widget update broadcast to each of this app's widget providers that has widgets
 * placed, with those widgets' ids, and does nothing when no widget manager is available.
 */
package unnamed

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import kotlinx.coroutines.CoroutineScope

/** Asks the launcher's home-screen widgets to redraw after the library changed. */
class HomeWidgetUpdater(val application: Application, val settings: Any?, val scope: CoroutineScope) {
    fun update() {
        val manager = AppWidgetManager.getInstance(application) ?: return
        for (provider in manager.installedProviders) {
            // The installed providers include other apps' widgets, and only this package's are
            // refreshed.
            if (provider.provider.packageName != application.packageName) continue
            val ids = manager.getAppWidgetIds(ComponentName(application, provider.provider.className))
            if (ids.isEmpty()) continue
            // Setting the provider's component makes the broadcast explicit, so only that receiver
            // redraws the listed ids.
            application.sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(provider.provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids),
            )
        }
    }
}
