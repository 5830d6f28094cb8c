/*
 * Tests launch rules under Robolectric: loosely typed ids parsed to positive longs, shared-storage
 * document URIs mapped to file paths, and the emulator EmulatorResolver picks for a game. A
 * Definitions value built from inline JSON supplies two systems and two emulators, and game()
 * builds entities that differ only in system id and per-game override. Installs go through
 * LaunchSteps.installApp, so the null and unavailable checks must come before any install.
 */
package unnamed

import android.net.Uri
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.zenvevio.launcher.LaunchSteps

@RunWith(RobolectricTestRunner::class)
class LaunchRulesTest {
    @Test
    fun idsArePositiveAndWholeDigits() {
        assertEquals(42L, LauncherRows.toPositiveLong(42))
        assertEquals(42L, LauncherRows.toPositiveLong(" 0042 "))
        assertEquals(999_999_999_999_999_999L, LauncherRows.toPositiveLong("999999999999999999"))
        // Each rejected value is named by its toString in the failure message; zero, negatives,
        // signs, inner spaces, an exponent, a nineteen-digit string, a Short and a Double all give
        // null, while eighteen nines above are accepted.
        for (bad in listOf(0, -3L, "0", "", "+5", "-5", "4 2", "1e3", "1234567890123456789", 42.toShort(), 4.2)) {
            assertNull(bad.toString(), LauncherRows.toPositiveLong(bad))
        }
    }

    @Test
    fun sharedStorageDocumentsHaveAFilePathOthersNone() {
        val tree = "content://com.android.externalstorage.documents/tree/primary%3ARoms/document/"
        // The document id inside the tree names the primary volume, which maps under
        // /storage/emulated/0, while a volume id such as 1234-ABCD maps to /storage/<id>.
        assertEquals("/storage/emulated/0/Roms/snes/a.sfc", EmulatorResolver.pathOf(Uri.parse(tree + "primary%3ARoms%2Fsnes%2Fa.sfc")))
        // romsPathOf stops at the tree's root folder, so the same URI gives the Roms folder rather
        // than the file.
        assertEquals("/storage/emulated/0/Roms", EmulatorResolver.romsPathOf(Uri.parse(tree + "primary%3ARoms%2Fsnes%2Fa.sfc")))
        assertEquals("/storage/1234-ABCD/Games/b.gb",
            EmulatorResolver.pathOf(Uri.parse("content://com.android.externalstorage.documents/document/1234-ABCD%3AGames%2Fb.gb")))
        // A document from another provider authority has no file path, even though its id reads
        // like an absolute path.
        assertNull(EmulatorResolver.pathOf(Uri.parse("content://com.zenvevio.launcher.localdocs/document/%2Ftmp%2Fa.sfc")))
    }

    /**
     * The snes system lists alpha as an object carrying the core a9 and beta as a bare id; gb
     * lists no emulators. Alpha offers two apps, the second naming an activity.
     */
    private val definitions = Definitions(
        1,
        Json.decodeFromString(SystemsFile.serializer(), """{"systems":[
            {"id":"snes","name":"SNES","folders":["snes"],"extensions":["sfc"],"emulators":[{"id":"alpha","core":"a9"},"beta"]},
            {"id":"gb","name":"GB","folders":["gb"],"extensions":["gb"],"emulators":[]}]}""").systems,
        Json.parseToJsonElement("""{"emulators":[
            {"id":"alpha","name":"Alpha","apps":[{"package":"org.alpha.full"},{"package":"org.alpha.lite","activity":".Run"}],"intent":{"action":"a"}},
            {"id":"beta","name":"Beta","apps":[{"package":"org.beta"}],"intent":{"action":"b"}}]}""").jsonObject["emulators"]!!.jsonArray,
    )

    /**
     * Every field other than the system id and the per-game emulator override is fixed, so only
     * those two steer the resolver.
     */
    private fun game(systemId: String, override: String? = null) = GameEntity(
        1, systemId, "T", "t", "t", "t.sfc", "content://x/t.sfc", 1, 1, null, 1, false, null, 0, null, null, null, null,
        null, null, null, null, null, null, null, null, false, override, null, null, null, null, null, null, false, 0, 0, 0,
        false, null,
    )

    /**
     * Registers the package, with an optional activity, as installed for the test application so
     * the resolver can find it.
     */
    private fun install(packageName: String, activity: String? = null) =
        LaunchSteps.installApp(RuntimeEnvironment.getApplication(), LaunchTarget(packageName, activity))

    @Test
    fun theGamesThenTheSystemsChoiceThenTheFirstInstalledEmulatorIsPicked() {
        val resolver = EmulatorResolver(RuntimeEnvironment.getApplication())
        val launcher = Encoder.get(RuntimeEnvironment.getApplication()).launchService()
        assertNull(resolver.resolve(definitions, game("snes"), null))
        // named but not installed, or not named at all
        assertTrue(launcher.missingEmulatorResult(definitions, game("snes")) is EmulatorUnavailable)
        assertTrue(launcher.missingEmulatorResult(definitions, game("gb")) is NoEmulator)

        install("org.alpha.lite", ".Run")
        install("org.beta")
        // Only the lite alpha app and beta are installed; alpha comes first in the snes list, so
        // its installed second app is chosen.
        val route = resolver.resolve(definitions, game("snes"), null)!!
        // the core is the one the system's entry names
        assertEquals(Triple("alpha", "org.alpha.lite", "a9"), Triple(route.getId(), route.app.packageName, route.core))
        // the system's chosen emulator comes first, and the game's own before it
        assertEquals("beta", resolver.resolve(definitions, game("snes"), "beta")!!.getId())
        // The game's override beats the system's choice.
        assertEquals("alpha", resolver.resolve(definitions, game("snes", "alpha"), "beta")!!.getId())
        // An override naming an emulator the definitions do not hold is passed over, leaving the
        // system's choice.
        assertEquals("beta", resolver.resolve(definitions, game("snes", "gamma"), "beta")!!.getId())
        // A system id absent from the definitions resolves to null.
        assertNull(resolver.resolve(definitions, game("psx"), null))
    }
}
