package com.zenvevio.launcher

import android.app.Application
import android.app.NotificationManager
import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState
import unnamed.MenuTab
import java.io.File

/**
 * The quick menu's Quick settings tab from MainActivity, through the first commit's
 * SharedHelpers2.SectionList: the device's sliders and cells show, the Do Not Disturb cell
 * switches Do Not Disturb, and Down, A open the Bluetooth settings. The Wi-Fi cell's click runs the
 * first commit's SettingsNavigationAction kind 23, which opens the Wi-Fi panel (API 29 and above)
 * from the application.
 */
@RunWith(RobolectricTestRunner::class)
class QuickSettingsJobTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun forget() {
        controller?.let(HomeSteps::stopHome)
        RescanSteps.forget(app)
    }

    /** MainActivity as HOME over a scanned game, the pad as the input; Start and Right open the quick settings tab. */
    private fun openQuickSettings(): MainActivity {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        File(roms, "snes/Zelda Quest (USA).sfc").apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }
        LaunchSteps.scanLibrary(app, roms)
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        controller = HomeSteps.startHome(app)
        val activity = controller!!.get()
        HomeSteps.awaitBoard(app, 1)

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_START)
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        HomeSteps.idle(300)
        assertEquals(MenuTab.SETTINGS, Encoder.get(app).homeViewModel.homeState.value.quick!!.tab)
        return activity
    }

    @Test
    fun theQuickSettingsTabSwitchesDoNotDisturb() {
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        shadowOf(notifications).setNotificationPolicyAccessGranted(true)
        val activity = openQuickSettings()
        val home = Encoder.get(app).homeViewModel
        val tab = HomeSteps.screen(activity).map { it.trim() }
        for (label in listOf("Volume", "Brightness", "Do not disturb", "Wi-Fi", "Bluetooth", "\u25c0 \u25b6 Change", "Close")) {
            assertTrue("$label in $tab", tab.any { it.startsWith(label) })
        }

        PanelSteps.click(activity, "Do not disturb")
        HomeSteps.idle(300)
        assertEquals(2, home.homeState.value.quick!!.quickSettingFocus)
        assertEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, notifications.currentInterruptionFilter)
        val after = HomeSteps.screen(activity).map { it.trim() }
        assertTrue(after.toString(), after.any { it.startsWith("Switch") })

        // Right and Left go along the grid's row (the first commit's wrapIndex) without leaving the tab
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(3, home.homeState.value.quick!!.quickSettingFocus)
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        assertEquals(2, home.homeState.value.quick!!.quickSettingFocus)
        assertEquals(MenuTab.SETTINGS, home.homeState.value.quick!!.tab)

        // Down goes along the grid's column (the first commit's wrapIndex), A opens the focused row
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(4, home.homeState.value.quick!!.quickSettingFocus)
        while (shadowOf(app).nextStartedActivity != null) Unit
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        assertEquals(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun theWiFiCellOpensTheWiFiPanel() {
        val activity = openQuickSettings()
        val home = Encoder.get(app).homeViewModel
        while (shadowOf(app).nextStartedActivity != null) Unit
        // the Wi-Fi cell's click: it takes the focus and runs the cell's action
        PanelSteps.click(activity, "Wi-Fi")
        HomeSteps.idle(300)
        assertEquals(3, home.homeState.value.quick!!.quickSettingFocus)
        val started = shadowOf(app).nextStartedActivity
        assertEquals("android.settings.panel.action.WIFI", started.action)
        // the panel opened, so the full settings' fallback did not
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
