package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The definitions a launch reads: the catalog's verified systems and emulators. */
class DefinitionsRepository(val manager: LibraryManager) {
    suspend fun load(): Definitions = manager.catalog.fetchCatalog()
}

/** The system definition of that id. */
fun Definitions.platform(id: String): SystemDef? = systems.firstOrNull { it.id == id }

/** The emulator definition of that id (emulators.json keeps them as JSON). */
fun Definitions.emulator(id: String): EmulatorDef? =
    emulators.firstOrNull { emulatorId(it) == id }?.let { EmulatorDef.parse((it as JsonElement).jsonObject) }

/** The ids of the emulators a system names, in its order: plain ids or objects with an id. */
fun SystemDef.emulatorIds(): List<String> = (emulators as List<Any?>?).orEmpty().mapNotNull { emulatorId(it) }

/** The core a system's emulators entry names for emulator [id] ({"id": ..., "core": ...}), if any. */
fun SystemDef.emulatorCore(id: String): String? = (emulators as List<Any?>?).orEmpty()
    .firstNotNullOfOrNull { e -> (e as? JsonObject)?.takeIf { emulatorId(it) == id }?.get("core")?.jsonPrimitive?.contentOrNull }

private fun emulatorId(entry: Any?): String? = when (entry) {
    is JsonPrimitive -> entry.content
    is JsonObject -> entry["id"]?.jsonPrimitive?.content
    is String -> entry
    else -> null
}
