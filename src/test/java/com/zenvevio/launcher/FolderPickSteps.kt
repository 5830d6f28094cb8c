package com.zenvevio.launcher

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.KeyEvent
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The settings' folder picks ("Add folder", "Pick again") on MainActivity, answered with a local folder. */
object FolderPickSteps {
    /**
     * Presses A on the open page's row [rowKey], waits for the folder picker the app starts, and
     * answers it with [dir] as a document tree. Returns the picker's intent action and start.
     */
    @JvmStatic
    fun pick(app: Application, activity: MainActivity, rowKey: String, dir: File): String {
        SettingsPageSteps.awaitRow(app, rowKey, true)
        SettingsPageSteps.pressRowKey(app, activity, rowKey, KeyEvent.KEYCODE_BUTTON_A)
        val end = System.currentTimeMillis() + 10_000
        var request = shadowOf(activity).nextStartedActivityForResult
        while (request == null && System.currentTimeMillis() < end) {
            HomeSteps.idle(20)
            request = shadowOf(activity).nextStartedActivityForResult
        }
        checkNotNull(request) { "no folder picker" }
        LocalTrees.register()
        val tree = LocalDocumentsProvider.treeUri(dir)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(tree))
        HomeSteps.idle(50)
        return request.intent.action + " " + request.intent.getParcelableExtra<android.net.Uri>("android.provider.extra.INITIAL_URI")
    }

    /** Waits until the stored ROM folders satisfy [condition]. */
    @JvmStatic
    fun awaitStored(app: Application, condition: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 10_000
        var roots = SettingsPageSteps.stored(app).romRoots.map { it as String }
        while (!condition(roots) && System.currentTimeMillis() < end) {
            HomeSteps.idle(20)
            roots = SettingsPageSteps.stored(app).romRoots.map { it as String }
        }
        return roots
    }

    /** Waits until the library holds [count] games (the refresh's scan after a pick). */
    @JvmStatic
    fun awaitGames(app: Application, count: Int): List<String> {
        val end = System.currentTimeMillis() + 20_000
        while (RescanSteps.games(app).size != count && System.currentTimeMillis() < end) HomeSteps.idle(50)
        return RescanSteps.gameNames(app)
    }

    /** The persisted grants: tree and r/w. */
    @JvmStatic
    fun grants(app: Application): List<String> = SetupSteps.persisted(app)

    @JvmStatic
    fun tree(dir: File): String = LocalDocumentsProvider.treeUri(dir).toString()
}
