package unnamed

import android.media.SoundPool
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/** SoundEffectPlayer's rules: a sound of another set waits for that set, quick repeats are throttled. */
@RunWith(RobolectricTestRunner::class)
class SoundRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    // The loader runs at once (Unconfined), so each set's pool exists when the call returns.
    private val player = SoundEffectPlayer(SoundScope(app, CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined), FlagSource(MutableStateFlow(true)))

    private fun raw(set: String, type: String) = app.resources.getIdentifier("ui_${set}_$type", "raw", app.packageName)

    private fun pool(): SoundPool = player.scope.audio!!.soundPool

    private fun volumes(set: String, type: String) = shadowOf(pool()).getResourcePlaybacks(raw(set, type)).map { "%.3f".format(it.leftVolume) }

    private fun advance(ms: Long) = ShadowSystemClock.advanceBy(Duration.ofMillis(ms))

    @Test
    fun aSoundOfAnotherSetPlaysWhenThatSetHasLoadedIt() {
        player.applyConfig(UiSoundConfig(true, DropMode.DROPS, Level2.MEDIUM, true))
        player.play2(SoundType.Preview, DropMode.GLASS, Level2.MEDIUM)
        // The glass set is loading: nothing plays until its preview sound is in.
        assertEquals(emptyList<String>(), volumes("glass", "preview"))
        shadowOf(pool()).notifyResourceLoaded(raw("glass", "move"), true)
        assertEquals(emptyList<String>(), volumes("glass", "preview"))
        shadowOf(pool()).notifyResourceLoaded(raw("glass", "preview"), true)
        assertEquals(listOf("0.280"), volumes("glass", "preview"))
    }

    @Test
    fun quickRepeatsAreDroppedOrPlayedSofter() {
        player.applyConfig(UiSoundConfig(true, DropMode.WOOD, Level2.MEDIUM, false))
        for (type in listOf("move", "wall", "launch")) shadowOf(pool()).notifyResourceLoaded(raw("wood", type), true)
        player.onSoundEvent(SoundType.Move)
        advance(20)
        player.onSoundEvent(SoundType.Move) // within 45 ms: dropped
        advance(80)
        player.onSoundEvent(SoundType.Move) // within 140 ms of the last: 0.68 of the volume
        assertEquals(listOf("0.280", "0.190"), volumes("wood", "move"))

        player.onSoundEvent(SoundType.Wall)
        advance(200)
        player.onSoundEvent(SoundType.Wall) // within 300 ms: dropped, and the wait starts again
        advance(200)
        player.onSoundEvent(SoundType.Wall)
        advance(301)
        player.onSoundEvent(SoundType.Wall)
        assertEquals(listOf("0.280", "0.280"), volumes("wood", "wall"))

        // The launch sound is off in this configuration.
        player.onSoundEvent(SoundType.Launch)
        assertEquals(emptyList<String>(), volumes("wood", "launch"))
    }
}
