package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * One emulator of the definitions (emulators.json): the apps that are this emulator, in order of
 * preference, and the intent template that starts a game in it. A system's definition names its
 * emulators by id.
 */
class EmulatorDef(
    val id: String,
    val name: String,
    val apps: List<LaunchTarget>,
    val template: InjectTemplate,
    val core: String? = null,
) {
    companion object {
        /** Reads the emulators list of an emulators.json file. */
        @JvmStatic
        fun parseAll(text: String): List<EmulatorDef> =
            Json.parseToJsonElement(text).jsonObject["emulators"]!!.jsonArray.map { parse(it.jsonObject) }

        @JvmStatic
        fun parse(o: JsonObject): EmulatorDef {
            val apps = o["apps"]!!.jsonArray.map {
                val app = it.jsonObject
                LaunchTarget(app.string("package")!!, app.string("activity"))
            }
            val t = o["intent"]!!.jsonObject
            val template = InjectTemplate(
                action = t.string("action") ?: "android.intent.action.VIEW",
                categories = t.list("categories"),
                dataUri = t.string("data"),
                mimeType = t.string("type"),
                stringExtras = t.map("extras") { it.jsonPrimitive.content },
                boolExtras = t.map("bool_extras") { it.jsonPrimitive.boolean },
                intExtras = t.map("int_extras") { it.jsonPrimitive.content },
                listExtras = t.map("list_extras") { v -> v.jsonArray.map { it.jsonPrimitive.content } },
                flags = t.list("flags").map { IntentFlags.valueOf(it.uppercase()) },
                sourceKind = if (t.string("path_mode") == "file") SourceKind.FILE_PATH else SourceKind.CONTENT_URI,
            )
            return EmulatorDef(o.string("id")!!, o.string("name")!!, apps, template, o.string("core"))
        }

        private fun JsonObject.string(key: String): String? =
            (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

        private fun JsonObject.list(key: String): List<String> =
            (this[key] as? JsonArray)?.map { it.jsonPrimitive.content } ?: emptyList()

        private fun <V> JsonObject.map(key: String, value: (JsonElement) -> V): Map<String, V> =
            (this[key] as? JsonObject)?.mapValues { value(it.value) } ?: emptyMap()
    }
}

/** An emulator chosen for a game, with the installed app that plays it and the core it runs. */
class RouteState(@JvmField val emulator: EmulatorDef, @JvmField val app: LaunchTarget, @JvmField val core: String? = emulator.core) {
    fun getId(): String = emulator.id
    fun getInjectSpec(): InjectTemplate = emulator.template
    fun getTitle(): String = emulator.name
    fun getSummary(): String = app.packageName
    fun displayName(): String = emulator.name

    // the emulator step's rows (ScreenRenderer kind 7, ScreenLambdaDispatcher kind 13).
    /** The row's key after "emu:": the emulator's id, which the setup stores. */
    fun key(): String = emulator.id

    /** The route a row stands for, compared with the pick's selected emulator id. */
    fun currentRoute(): String = emulator.id

    /** The row's title and summary. */
    @JvmField
    val info = RouteInfo(emulator.name, app.packageName)
}

/** A route's title ([name]: the emulator's name) and summary (the installed app's package). */
class RouteInfo(@JvmField val name: String, @JvmField val summary: String)
