/*
 * Builds a SoundEffectPlayer whose scope and loader run on Dispatchers.Unconfined, so applyConfig
 * finishes loading before it returns. Turning sounds on fills scope.audio, and the same config
 * with sounds off leaves it null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The UI sounds switched off: FetchCoroutine kind 7 releases the loaded set's pool and forgets it. */
@RunWith(RobolectricTestRunner::class)
class SoundReleaseTest {
    @Test
    fun switchingTheSoundsOffReleasesTheirPool() {
        val app = RuntimeEnvironment.getApplication()
        // The flag source starts true, and the unconfined dispatchers make the first assertion see
        // the pool with no waiting.
        val player = SoundEffectPlayer(SoundScope(app, CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined), FlagSource(MutableStateFlow(true)))
        player.applyConfig(UiSoundConfig(true, DropMode.WOOD, Level2.MEDIUM, true))
        assertNotNull(player.scope.audio)
        player.applyConfig(UiSoundConfig(false, DropMode.WOOD, Level2.MEDIUM, true))
        assertNull(player.scope.audio)
    }
}
