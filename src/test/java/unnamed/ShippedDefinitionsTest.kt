/*
 * Reads the definition bundle shipped in assets with the verifier key the app's catalog client
 * holds, and checks the exact ordered list of eight systems. For each system it builds a launch
 * intent from the system's first listed emulator and that emulator's first app, using a file named
 * with the system's first extension. It then feeds DefinitionLoader.load an altered systems file
 * and an altered manifest, and expects null both times.
 */
package unnamed

import android.app.Application
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShippedDefinitionsTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test
    fun shippedBundleVerifiesWithTheAppKeyAndEveryEmulatorTemplateFills() {
        val app = RuntimeEnvironment.getApplication() as Application
        // The key is taken from the app's own client, so the test verifies with exactly what the
        // app uses.
        val key = (CatalogClient.getInstance(app).indexFile as DefinitionSource).verifier
        val defs = DefinitionSource(app, key).read(tmp.newFolder())
        assertEquals(listOf("nes", "snes", "genesis", "gb", "gbc", "gba", "n64", "psx"), defs.systems.map { it.id })
        // Each system names an emulator of the bundle whose template fills for one of its files.
        val emulators = defs.emulators.map { EmulatorDef.parse((it as JsonElement).jsonObject) }.associateBy { it.id }
        for (system in defs.systems) {
            val emulator = emulators.getValue((system.emulators[0] as JsonElement).jsonObject["id"]!!.jsonPrimitive.content)
            val target = emulator.apps[0]
            val file = FileInfo("content://roms/document/a." + system.extensions[0], null, "a." + system.extensions[0], null, null, target.packageName, emulator.core, HashMap())
            // The test passes only if building the intent returns for every system; nothing else
            // is asserted in the loop.
            ActivityIntents.buildIntent(ActivityIntents.buildSpec(emulator.template, target, file), system.name, false)
        }

        // A changed file or a changed manifest is refused with the same key.
        val shipped: (String) -> ByteArray = { name -> app.assets.open("defs/$name").use { it.readBytes() } }
        val log: (String, Throwable?) -> Unit = { _, _ -> }
        // Appending a single space byte to systems.json is enough to change its content and have
        // the bundle refused.
        assertNull(DefinitionLoader.load({ if (it == "systems.json") shipped(it) + ' '.code.toByte() else shipped(it) }, key, log))
        // Raising the manifest's version field changes its bytes, so the unchanged key no longer
        // accepts it.
        assertNull(DefinitionLoader.load({ if (it == "manifest.json") String(shipped(it)).replace("\"version\": 1", "\"version\": 9").toByteArray() else shipped(it) }, key, log))
    }
}
