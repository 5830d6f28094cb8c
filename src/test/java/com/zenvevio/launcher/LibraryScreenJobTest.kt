package com.zenvevio.launcher

import android.app.Application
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
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState
import java.io.File

/** MainActivity's library screen: the rail's Games opens it on every game by system; R1 switches to systems and collections, the drawer's focus picks what the list shows. */
@RunWith(RobolectricTestRunner::class)
class LibraryScreenJobTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application
    private var home: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    private fun touch(root: File, path: String) = File(root, path).apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }

    @After
    fun forget() {
        home?.let(HomeSteps::stopHome)
        RescanSteps.forget(app)
    }

    @Test
    fun theLibraryListsTheGamesBySystemAndCollectionAndItsTabsAndDrawerSwitchBetweenThem() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        touch(roms, "snes/Super Metroid.smc")
        touch(roms, "snes/Chrono Trigger.sfc")
        touch(roms, "gba/Metroid Fusion.gba")
        LaunchSteps.scanLibrary(app, roms)
        LibraryScreenSteps.addCollection(app, "Metroids", listOf("Super Metroid", "Metroid Fusion"))
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        home = HomeSteps.startHome(app)
        val activity = home!!.get()
        HomeSteps.awaitBoard(app, 2)

        LibraryScreenSteps.toTheRail(activity, 2, 0)
        // the first commit's navigationRail: its five entries, the focus on Games
        assertEquals(listOf("Games", "Search", "Folders", "Apps", "Settings"), LibraryScreenSteps.screen(activity).takeLast(5))
        assertEquals(0, Encoder.get(app).homeViewModel.state.value.dock)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        HomeSteps.idle(300)
        // the first commit's breadcrumbs head it: "Library" at the root
        assertEquals(listOf("Library", "Games 3 (selected)", "Systems 2", "Collections 1",
            "GBA", "Metroid Fusion", "SNES", "Chrono Trigger", "Super Metroid"), LibraryScreenSteps.screen(activity))

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_R1)
        assertEquals(listOf("Library", "Games 3", "Systems 2 (selected)", "Collections 1",
            "GBA (1) (selected)", "SNES (2)", "GBA", "Metroid Fusion"), LibraryScreenSteps.screen(activity))
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(listOf("GBA (1)", "SNES (2) (selected)", "SNES", "Chrono Trigger", "Super Metroid"),
            LibraryScreenSteps.screen(activity).drop(4))

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_R1)
        assertEquals(listOf("Library", "Games 3", "Systems 2", "Collections 1 (selected)",
            "Metroids (2) (selected)", "METROIDS", "Super Metroid", "Metroid Fusion"), LibraryScreenSteps.screen(activity))

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        assertNull(Encoder.get(app).homeViewModel.state.value.library)
        LibraryScreenSteps.openFromTheRail(activity, 2, 2)
        assertEquals(listOf("Library", "Games 3", "Systems 2 (selected)", "Collections 1"), LibraryScreenSteps.screen(activity).take(4))
    }
}
