package com.zenvevio.launcher

import android.app.Application
import android.content.pm.ApplicationInfo
import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import java.io.File

/**
 * MainActivity's app collection: the home rail's Apps opens the first commit's collectionScreen
 * (platformTabs, collectionGrid, actionSheet) on the installed apps; R1 turns it to the next kind,
 * the D-pad moves the selection, Options marks an app as a game, A opens the selected app, B closes it.
 */
@RunWith(RobolectricTestRunner::class)
class AppCollectionJobTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application
    private var home: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun forget() {
        home?.let(HomeSteps::stopHome)
        RescanSteps.forget(app)
    }

    @Test
    fun theRailsAppsShowsTheInstalledAppsByKindAndItsActionsWork() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        File(roms, "snes/Chrono Trigger.sfc").apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }
        LaunchSteps.scanLibrary(app, roms)
        PhoneSteps.installApp(app, "org.example.notes", "Notes", 1L)
        PhoneSteps.installApp(app, "org.example.blocks", "Blocks", 2L, ApplicationInfo.CATEGORY_GAME)
        PhoneSteps.installApp(app, "org.example.maps", "Maps", 3L)
        PhoneSteps.appsWhen(app) { apps -> listOf("Notes", "Blocks", "Maps").all { l -> apps.any { it.label == l } } }
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        home = HomeSteps.startHome(app)
        val activity = home!!.get()
        HomeSteps.awaitBoard(app, 1)

        LibraryScreenSteps.openFromTheRail(activity, 3)
        val screen = LibraryScreenSteps.screen(activity)
        // the tabs with the shoulder glyphs, the grid (the selected app first, each app its icon and label), the action bar
        assertEquals(listOf("LB", "Games 1", "Emulators 0", "Apps 2", "RB"), screen.take(5))
        assertEquals(listOf("[Maps]", "Maps", "[Notes]", "Notes", "Open", "Close", "Options", "Settings"), screen.drop(5))

        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals("Notes", Encoder.get(app).homeViewModel.openCollection.value!!.selectedApp()!!.label)
        // L1: the emulators, none (the empty message, without the hint the games' kind has)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_L1)
        assertEquals(listOf("No apps here", "Close", "Settings"), LibraryScreenSteps.screen(activity).drop(5))
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_L1)
        assertEquals(listOf("Games 1", "Emulators 0", "Apps 2", "RB", "[Blocks]", "Blocks"), LibraryScreenSteps.screen(activity).drop(1).take(6))
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_R1)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_R1)

        // Options on Maps: "Mark as game"; A marks it, so the Apps tab keeps Notes alone
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_X)
        assertEquals("Mark as game (selected)", LibraryScreenSteps.screen(activity).last())
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(500)
        assertEquals(listOf("LB", "Games 2", "Emulators 0", "Apps 1", "RB", "[Notes]", "Notes"), LibraryScreenSteps.screen(activity).take(7))

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(300)
        assertEquals("org.example.notes.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        assertNull(Encoder.get(app).homeViewModel.openCollection.value)
    }
}
