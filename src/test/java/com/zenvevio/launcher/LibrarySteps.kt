package com.zenvevio.launcher

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** Steps on MainActivity's home screen for the settings entry and the game detail screen, shared by the job test and the start. */
object LibrarySteps {
    /** Down from the board onto the home rail, right along it to "Settings" (entry 4), A: the settings open. */
    @JvmStatic
    fun openSettingsFromTheRail(activity: MainActivity) = LibraryScreenSteps.openFromTheRail(activity, 4)

    /** X on the focused game shows its menu; down to "Game details", A: its detail screen. */
    @JvmStatic
    fun openDetail(activity: MainActivity) {
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_X)
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(200)
    }

    /** The started intent, from the activity's shadow first. */
    @JvmStatic
    fun started(app: Application, activity: MainActivity): Intent? =
        shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity

    /** The provider's games row of [fileName]: its "favorite" column, read as another app reads it (off the main thread). */
    @JvmStatic
    fun providerFavorite(app: Application, fileName: String): String? {
        val binder = Executors.newSingleThreadExecutor()
        try {
            return binder.submit<String?> {
                app.contentResolver.query(Uri.parse("content://com.zenvevio.launcher.library/games"), null, null, null, null)!!.use { c ->
                    var value: String? = null
                    while (c.moveToNext()) if (c.getString(c.getColumnIndex("file_name")) == fileName) value = c.getString(c.getColumnIndex("favorite"))
                    value
                }
            }.get()
        } finally {
            binder.shutdown()
        }
    }
}
