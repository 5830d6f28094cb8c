package com.zenvevio.launcher

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Encoder
import unnamed.NavAction

/** UI sounds on the home screen: nothing with the setting off; focus moves and confirm with it on. */
@RunWith(RobolectricTestRunner::class)
class SoundJobTest {
    @get:Rule val tmp = TemporaryFolder()

    @get:Rule val settings = StopSteps.Settings()

    @Test
    fun focusMovesAndConfirmPlayTheirSoundsOnlyWithTheSettingOn() {
        val app = RuntimeEnvironment.getApplication()
        val (quest, racer) = StopSteps.twoGames(app, tmp.newFolder("roms"))
        SoundSteps.sounds(app, false)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val container = Encoder.get(app)
        MusicSteps.until { container.homeViewModel.state.value.focused?.game?.id == racer.id }

        SoundSteps.press(app, NavAction.Down, null)
        // Off: no sound set is loaded, nothing plays.
        assertNull(container.soundPlayer.scope.audio)

        SoundSteps.sounds(app, true)
        val pool = SoundSteps.loaded(app)
        SoundSteps.press(app, NavAction.Up, pool)
        SoundSteps.press(app, NavAction.Down, pool)
        assertEquals(quest.id, container.homeViewModel.state.value.focused?.game?.id)
        SoundSteps.press(app, NavAction.Confirm, pool)
        val played = SoundSteps.played(app, pool)
        // Confirm starts the focused game: its launch sound (the launch_sound setting, on by default)
        assertEquals(listOf("Move", "Move", "Launch"), played.map { it.substringBefore(" at") })
        // The level's volume (MEDIUM); the code plays a move within 140 ms of the last one softer.
        assertEquals("Move at 0.28", played[0])
    }
}
