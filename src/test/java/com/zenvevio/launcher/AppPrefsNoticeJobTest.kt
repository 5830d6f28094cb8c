/*
 * Registers a ContentObserver on the library provider's apps/prefs URI and checks that a settings
 * change made after the container is created produces at least one notice. settle() drains and
 * clears the notices caused by creating the container, so awaitNotice counts only what follows the
 * change. Both helpers poll while idling the main looper, with a 5 s limit.
 */
package com.zenvevio.launcher

import android.database.ContentObserver
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Encoder
import java.util.Collections

/** LibraryStartup step 5, launched by the container: the provider's apps/prefs observers hear of a settings change. */
@RunWith(RobolectricTestRunner::class)
class AppPrefsNoticeJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = Uri.parse("content://com.zenvevio.launcher.library/apps/prefs")
    /**
     * Synchronized because the observer has no Handler, so onChange may add from another thread
     * while the test thread reads.
     */
    private val changed = Collections.synchronizedList(ArrayList<Uri>())

    private fun awaitNotice(what: String) {
        val until = System.currentTimeMillis() + 5000
        // Ends at the first notice or after 5 s; the assertion below then fails with the given
        // text.
        while (changed.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        println("startup step 5: $what: apps/prefs notified ${changed.size} time(s)")
        assertTrue(what, changed.isNotEmpty())
        changed.clear()
    }

    /** Lets the start's first notice (the container was made with the application) come and go. */
    private fun settle() {
        // Starting at -1 makes the loop run at least once; it ends when a round of 25 idles of 20
        // ms (about half a second) adds no notice, or after 5 s.
        var seen = -1
        val until = System.currentTimeMillis() + 5000
        while (seen != changed.size && System.currentTimeMillis() < until) {
            seen = changed.size
            repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        changed.clear()
    }

    @Test
    fun theAppsPrefsObserversHearOfSettingsAndAppPreferences() {
        RescanSteps.initWorkManager(app)
        app.contentResolver.registerContentObserver(prefs, false, object : ContentObserver(null) {
            override fun onChange(selfChange: Boolean, uri: Uri?) { changed.add(uri!!) }
        })
        Encoder.get(app)
        // The container is created first, then settle swallows its startup notice before the
        // setting changes.
        settle()

        CompanionSteps.setDualScreen(app, false)
        awaitNotice("a setting changes")
    }
}
