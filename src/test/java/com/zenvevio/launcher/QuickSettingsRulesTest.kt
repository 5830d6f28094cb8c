/*
 * Composes the quick settings section list by itself inside a test activity and checks two of its
 * rules. Setup gives WorkManager its test instance, then opens the quick panel and shows its
 * settings through the home view model. show() sets the focused row on the view model, composes
 * SectionList at a WindowConfig of 1f and idles so the rendered texts can be read. One test checks
 * that the Do not disturb row has no switch and that tapping it leaves the interruption filter
 * alone. The other focuses index 9 and expects an Open action that starts Bluetooth settings.
 */
package com.zenvevio.launcher

import android.app.Application
import android.app.NotificationManager
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Encoder
import unnamed.SharedHelpers2
import unnamed.WindowConfig
import unnamed.WindowConfigLocal

/** The first commit's quick settings list composed alone: its confirm hint by the focused row, and the selection's clamp. */
@RunWith(RobolectricTestRunner::class)
class QuickSettingsRulesTest {
    private val app = RuntimeEnvironment.getApplication() as Application

    @Before
    fun openTab() {
        RescanSteps.initWorkManager(app)
        val home = Encoder.get(app).homeViewModel
        home.openQuick()
        home.showQuickSettings()
    }

    private fun show(focus: Int): ComponentActivity {
        // The focus is set on the view model before composing, so the first composition already
        // sees it. The same index is also passed into SectionList directly.
        Encoder.get(app).homeViewModel.focusQuickSetting(focus)
        val activity = PanelSteps.show(app) {
            CompositionLocalProvider(WindowConfigLocal.LocalWindowConfig provides WindowConfig(1f)) {
                Column { SharedHelpers2.SectionList(this, focus, Modifier, currentComposer, 0) }
            }
        }
        HomeSteps.idle(200)
        return activity
    }

    @Test
    fun doNotDisturbWithoutPolicyAccessHasNoSwitchAndATapLeavesIt() {
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        val activity = show(2)
        // The failure message is the full list of texts, so a failing run shows what the row did
        // render.
        assertFalse(PanelSteps.texts(activity).toString(), "Switch" in PanelSteps.texts(activity))
        PanelSteps.click(activity, "Do not disturb")
        // The filter is still ALL after the click, which shows the tap did not switch Do not
        // disturb on.
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, notifications.currentInterruptionFilter)
    }

    @Test
    fun aFocusPastTheEndSelectsTheLastRowWhoseOpenStartsItsSettings() {
        val activity = show(9)
        assertTrue(PanelSteps.texts(activity).toString(), "Open" in PanelSteps.texts(activity))
        // Drains every activity start recorded so far, so the next read returns only the one the
        // Open click makes.
        while (shadowOf(app).nextStartedActivity != null) Unit
        PanelSteps.click(activity, "Open")
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }
}
