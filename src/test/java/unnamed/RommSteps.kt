/*
 * Builds fixtures for the RomM sync tests: writeLibrary turns plain Platform and RemoteRomFile
 * values into the platforms.json and roms.json files that RommServer serves from a root directory,
 * using kotlinx.serialization's JSON builders. system and account build the SystemDef and
 * RommAccount values the tests hand to the sync code.
 */
package unnamed

import java.io.File
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrl

/** Writes a RomM library in the server's JSON form into [root] for [RommServer]. */
object RommSteps {
    class Platform(val id: Int, val slug: String, val name: String)
    class RemoteRomFile(val id: Int, val platformId: Int, val name: String, val fsName: String, val size: Long)

    /**
     * Both files are rewritten whole, so calling this again on the same root replaces the library
     * a test started with.
     */
    fun writeLibrary(root: File, platforms: List<Platform>, roms: List<RemoteRomFile>) {
        root.mkdirs()
        File(root, "platforms.json").writeText(JsonArray(platforms.map {
            buildJsonObject { put("id", it.id); put("slug", it.slug); put("name", it.name) }
        }).toString())
        File(root, "roms.json").writeText(JsonArray(roms.map {
            buildJsonObject {
                put("id", it.id); put("platform_id", it.platformId); put("name", it.name)
                put("fs_name", it.fsName); put("fs_size_bytes", it.size)
                // The cover path joins platform id and rom id, so rom 10 on platform 1 gives
                // "/assets/romm/resources/roms/1/10/cover/big.png?ts=1", a path relative to the
                // server's base.
                put("path_cover_large", "/assets/romm/resources/roms/${it.platformId}/${it.id}/cover/big.png?ts=1")
                put("merged_screenshots", JsonArray(emptyList()))
                // Each rom gets exactly one file entry, named and sized as the rom itself.
                put("files", JsonArray(listOf(buildJsonObject { put("file_name", it.fsName); put("file_size_bytes", it.size) })))
            }
        }).toString())
    }

    /** A system definition as the catalog reads it, naming its RomM platform. */
    fun system(id: String, rommSlug: String?): SystemDef =
        SystemDefJson(id, id.uppercase(), folders = listOf(id), extensions = listOf("zip"), emulators = emptyList(), rommSlug = rommSlug).toSystemDef()

    /**
     * toHttpUrl throws IllegalArgumentException on a malformed URL; a null fallback stays null.
     */
    fun account(url: String, token: String, fallback: String? = null) =
        RommAccount(url.toHttpUrl(), token, fallback?.toHttpUrl())
}
