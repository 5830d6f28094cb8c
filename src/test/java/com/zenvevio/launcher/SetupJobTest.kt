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
 * notes of this version, shown until they are seen.
 */
@RunWith(RobolectricTestRunner::class)
class SetupJobTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun whatsNewShowsOncePerNewVersion() {
        assertNull(SetupSteps.whatsNew(app))
        assertEquals(100616, app.getSharedPreferences("whats_new", 0).getInt("seen_version_code", -1))

        SetupSteps.markUpdated(app)
        app.getSharedPreferences("whats_new", 0).edit().putInt("seen_version_code", 100500).commit()
        val withNotes = SetupSteps.withNotes(app, "## 1.0.0\n- Faster scans\n")
        assertEquals("\u2022 Faster scans", SetupSteps.whatsNew(withNotes))
        WhatsNewHelper.markWhatsNewSeen(withNotes)
        assertNull(SetupSteps.whatsNew(withNotes))
    }
}
