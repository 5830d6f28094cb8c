package com.zenvevio.launcher

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.WhatsNewHelper

/**
 * What's new: nothing on a fresh install (this version stored as seen), and after an update the
 * notes of this version in MainActivity's dialog, once: not again after it was dismissed.
 */
@RunWith(RobolectricTestRunner::class)
class SetupJobTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun whatsNewShowsOnMainActivityOncePerNewVersion() {
        assertNull(SetupSteps.whatsNew(app))
        assertEquals(100616, app.getSharedPreferences("whats_new", 0).getInt("seen_version_code", -1))

        // An update over an older version whose notes file has this version's section: MainActivity
        // shows them in a dialog, and once it is dismissed not again
        SetupSteps.markUpdated(app)
        app.getSharedPreferences("whats_new", 0).edit().putInt("seen_version_code", 100500).commit()
        SetupSteps.addNotes(app, "## ${WhatsNewHelper.getVersionName()}\n- Faster scans\n")
        SetupSteps.newProcess()
        val first = HomeSteps.startHome(app)
        for (i in 0 until 100) if (SetupSteps.dialog() == null) HomeSteps.idle(50)
        assertEquals(listOf("\u2022 Faster scans", "OK"), SetupSteps.dialog())
        SetupSteps.clickDialog()
        assertNull(SetupSteps.dialog())
        assertEquals(100616, app.getSharedPreferences("whats_new", 0).getInt("seen_version_code", -1))
        HomeSteps.stopHome(first)

        SetupSteps.newProcess()
        val second = HomeSteps.startHome(app)
        HomeSteps.idle(300)
        assertNull(SetupSteps.dialog())
        HomeSteps.stopHome(second)
    }
}
