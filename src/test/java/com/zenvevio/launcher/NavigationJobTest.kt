package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.Rule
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
 * The home's navigation actions (the first commit's SettingsNavigationAction) from MainActivity:
 * Start and Right open the quick settings tab; its Wi-Fi cell's click runs kind 23,
 * which opens the Wi-Fi panel (API 29 and above) from the application.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationJobTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun forget() {
        controller?.let(HomeSteps::stopHome)
        RescanSteps.forget(app)
    }

    @Test
    fun theWiFiCellOpensTheWiFiPanel() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        File(roms, "snes/Zelda Quest (USA).sfc").apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }
        LaunchSteps.scanLibrary(app, roms)
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        controller = HomeSteps.startHome(app)
        val activity = controller!!.get()
        HomeSteps.awaitBoard(app, 1)
        val home = Encoder.get(app).homeViewModel

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_START)
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        HomeSteps.idle(300)
        assertEquals(MenuTab.SETTINGS, home.homeState.value.quick!!.tab)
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
