/*
 * Checks rules kept by the shared container from Encoder.get: the PIN prompt in front of
 * requireUnlock, the timed unlock that relock ends, a chosen performance tier against the device's
 * own, and how LibraryManager ranks memory against the chip name. Settings are written through
 * settingsRepository.runWithState. The container reacts to those writes asynchronously, so each
 * test waits on lockState or tierState with a five-second timeout before it asserts. Hardware
 * values come from Robolectric's ActivityManager shadow and a reflected Build field.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import unnamed.lock.LockState

@RunWith(RobolectricTestRunner::class)
class ContainerRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun withoutPinUnlockIsImmediateAndANewPinIsHandedOn() {
        val m = Encoder.get(app)
        val seen = ArrayList<String>()
        m.requireUnlock("settings") { seen.add("unlocked") }
        assertEquals(PinPrompt.Hidden, m.pinPrompt.value)
        m.pinPrompt.value = PinPrompt.SetPin { seen.add(it) }
        m.submitPin("0000")
        assertEquals(listOf("unlocked", "0000"), seen)
        assertEquals(PinPrompt.Hidden, m.pinPrompt.value)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun pinUnlocksForATimeAndRelockEndsIt() = runBlocking {
        val m = Encoder.get(app)
        // Stores a salt and the hash of "1234" made with it, so only that PIN should match. The
        // casts give the keys the String type these writes need.
        m.settingsRepository.runWithState {
            it[SettingsKeys.kidsPinSalt as Preferences.Key<String>] = "salt"
            it[SettingsKeys.kidsPinHash as Preferences.Key<String>] = PasswordHasher.hash("1234", "salt")
        }
        // Waits until the container has read the stored hash and switched to Locked. Asking to
        // unlock before that would pass straight through, as in the test above.
        withTimeout(5000) { m.lockState.first { it == LockState.Locked } }
        val seen = ArrayList<String>()
        m.requireUnlock("settings") { seen.add("unlocked") }
        assertTrue(m.pinPrompt.value is PinPrompt.Unlock)
        // A wrong PIN runs no action and keeps the Unlock prompt open with its error flag set.
        m.submitPin("0000")
        assertEquals(emptyList<String>(), seen)
        assertTrue((m.pinPrompt.value as PinPrompt.Unlock).error)
        m.submitPin("1234")
        assertEquals(listOf("unlocked"), seen)
        assertEquals(PinPrompt.Hidden, m.pinPrompt.value)
        // The right PIN runs the action, hides the prompt and moves lockState to a Timed state.
        // isLocked stays false until relock sends it back to Locked.
        withTimeout(5000) { m.lockState.first { it is LockState.Timed } }
        assertFalse(m.isLocked())
        m.relock()
        withTimeout(5000) { m.lockState.first { it == LockState.Locked } }
        assertTrue(m.isLocked())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun chosenPerformanceTierOverridesTheDevicesOwn() = runBlocking {
        val m = Encoder.get(app)
        // A stored "RICH" makes tierState the one-element list [RICH]. "AUTO" falls back to the
        // tier detected in deviceProfile.
        m.settingsRepository.runWithState { it[SettingsKeys.performanceTier as Preferences.Key<String>] = "RICH" }
        withTimeout(5000) { m.tierState.first { it == listOf(TextRenderMode.RICH) } }
        m.settingsRepository.runWithState { it[SettingsKeys.performanceTier as Preferences.Key<String>] = "AUTO" }
        withTimeout(5000) { m.tierState.first { it == listOf(m.deviceProfile.tier) } }
        Unit
    }

    @Test
    fun deviceTierMemoryLimitsOutrankTheChip() {
        val am = shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        val soc = Build.SOC_MODEL
        // The real SOC_MODEL is saved first and put back at the end, because the static field
        // outlives this test.
        ReflectionHelpers.setStaticField(Build::class.java, "SOC_MODEL", "SM8550")
        am.setMemoryClass(512)
        // Each call sets total memory (whole GiB turned into bytes) and the low-RAM flag, then
        // builds a new LibraryManager so its deviceProfile is worked out from those values.
        fun tier(gb: Long, lowRam: Boolean): DeviceProfile {
            am.setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = gb * 1073741824L })
            am.setIsLowRamDevice(lowRam)
            return LibraryManager(app).deviceProfile
        }
        assertEquals(TextRenderMode.RICH, tier(8, false).tier)
        assertEquals("Flagship chip (SM8550)", tier(8, false).reason)
        // With the same top chip, 3 GiB or a low-RAM flag both give LITE while 8 GiB gave RICH, so
        // memory limits win over the chip.
        assertEquals(TextRenderMode.LITE, tier(3, false).tier)
        assertEquals(TextRenderMode.LITE, tier(8, true).tier)
        ReflectionHelpers.setStaticField(Build::class.java, "SOC_MODEL", "MT6765V/CB")
        assertEquals("Entry-level chip (MT6765V/CB)", tier(8, false).reason)
        ReflectionHelpers.setStaticField(Build::class.java, "SOC_MODEL", "Tensor G3")
        // A third chip name at 4 GiB lands on STANDARD.
        assertEquals(TextRenderMode.STANDARD, tier(4, false).tier)
        ReflectionHelpers.setStaticField(Build::class.java, "SOC_MODEL", soc)
    }

    @Test
    fun profilesWithoutAChipNameCompareByTheirValues() {
        // Two profiles with a null chip name and equal fields must compare equal and hash alike.
        val profile = TierDetection(TextRenderMode.STANDARD, 4.0, null, "Mid-range hardware")
        val same = TierDetection(TextRenderMode.STANDARD, 4.0, null, "Mid-range hardware")
        assertEquals(same, profile)
        assertEquals(same.hashCode(), profile.hashCode())
    }
}
