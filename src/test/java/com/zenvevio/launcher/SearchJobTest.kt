package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Search from MainActivity: the rail's "Search" entry opens it, the pad types on the on-screen keyboard and the list narrows. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun forget() {
        controller?.let(HomeSteps::stopHome)
        RescanSteps.forget(app)
    }

    @Test
    fun typingOnTheKeyboardNarrowsTheResults() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        for (name in listOf("snes/Super Mario World (USA).sfc", "snes/Zelda Quest (USA).sfc", "gba/Metroid Fusion.gba")) {
            File(roms, name).apply { parentFile.mkdirs(); writeBytes(byteArrayOf(1)) }
        }
        LaunchSteps.scanLibrary(app, roms)
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        controller = HomeSteps.startHome(app)
        val activity = controller!!.get()
        HomeSteps.awaitBoard(app, 2)
        val home = Encoder.get(app).homeViewModel

        SearchSteps.openSearch(activity)
        assertEquals(listOf("", "Type to search every system"), SearchSteps.results(activity))
        // the focus starts on q: down twice to z, right six times to m (a card shows its initials, no cover, and its title)
        SearchSteps.type(activity, "DDRRRRRR")
        assertEquals(listOf("m", "MF", "Metroid Fusion", "SM", "Super Mario World"), SearchSteps.results(activity))
        // up to j, left six times to a
        SearchSteps.type(activity, "ULLLLLL")
        assertEquals(listOf("ma", "SM", "Super Mario World"), SearchSteps.results(activity))
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        assertEquals(false to null, home.searchOpen.value to home.searchQuery.value)
    }
}
