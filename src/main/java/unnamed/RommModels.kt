package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import kotlinx.coroutines.flow.map

/** The RomM server a session talks to: its address, the API token and the optional second address. */
data class RommAccount(
    val baseUrl: HttpUrl,
    val token: String,
    val fallbackUrl: HttpUrl?,
)

/** A platform as RomM's `api/platforms` lists it. */
@Serializable
data class RommPlatform(
    val id: Long,
    val slug: String,
    val name: String,
    @SerialName("rom_count") val count: Int = 0,
) {
    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        fun listFromJson(body: String): List<RommPlatform> =
            json.decodeFromString(ListSerializer(serializer()), body)
    }
}

/** One page of RomM's `api/roms`. */
@Serializable
data class RomPage(
    val items: List<Rom> = emptyList(),
    val total: Int = 0,
)

/** A rom as RomM lists it. */
@Serializable
data class RemoteRom(
    val id: Int,
    val name: String,
    @SerialName("fs_name") val fileName: String,
    @SerialName("fs_size_bytes") val bytes: Long = 0,
    @SerialName("platform_id") val platformId: Int = 0,
    @SerialName("local_name") val localName: String? = null,
    @SerialName("metadatum") val metadata: RomMetadata? = null,
    @SerialName("igdb_metadata") val ratingInfo: RatingInfo? = null,
    @SerialName("path_cover_large") val coverId: String? = null,
    @SerialName("path_cover_small") val backId: String? = null,
    @SerialName("url_cover") val coverUrl: String? = null,
    @SerialName("merged_screenshots") val screenshots: List<String> = emptyList(),
    val files: List<@Serializable(with = RommFileSerializer::class) RommFile> = emptyList(),
)

typealias Rom = RemoteRom

@Serializable
data class RomMetadata(
    val genres: List<String> = emptyList(),
    @SerialName("first_release_date") val releaseDate: Long? = null,
    @SerialName("average_rating") val rating: Double? = null,
)

@Serializable
data class RatingInfo(
    @SerialName("total_rating") val score: Double? = null,
)

/** A server platform with the system it was matched to. */
data class ResourceEntry(val item: RommPlatform, val system: SystemDef)

/** How a RomM session stands after a sync. */
enum class SignedInStatus { NOT_SIGNED_IN, SIGNED_OUT, UNREACHABLE, ERROR }

/** A companion queue row, by rom id. */
typealias RomQueueEntry = QueuedGame

/** A remote rom as the library shows it. */
data class ItemData(
    val id: Long,
    val systemId: String,
    val title: String,
    val sortTitle: String,
    val localizedTitle: String,
    val filePath: String,
    val fileSize: Long,
    val fileName: String,
    val genre: String?,
    val releaseYear: Int?,
    val rating: Float?,
    val coverUrl: String?,
    val thumbnailUrl: String?,
    val screenshotUrl: String?,
)

/**
 * The candidate whose key equals [item]'s key, ignoring case; null when [item] has no key or
 * no candidate has it.
 */
fun <A, B> findBestMatch(item: A, candidates: List<B>, itemKey: (A) -> String?, candidateKey: (B) -> String?): B? {
    val key = itemKey(item) ?: return null
    return candidates.firstOrNull { candidateKey(it)?.equals(key, ignoreCase = true) == true }
}

/** Which of a base/fallback address pair answers, remembered for the process. */
object FallbackRoutes {
    private val known = java.util.concurrent.ConcurrentHashMap<Pair<HttpUrl, HttpUrl>, Boolean>()

    fun useFallback(base: HttpUrl, fallback: HttpUrl): Boolean? = known[base to fallback]

    fun remember(base: HttpUrl, fallback: HttpUrl, useFallback: Boolean) {
        known[base to fallback] = useFallback
    }
}

/** ErrorBody's companion: its serializer. */
class Companion2 {
    fun serializer(): KSerializer<ErrorBody> = ErrorBodySerializer
}

/**
 * The RomM account the credentials name: null without a parsable server URL or a non-blank
 * token; an unparsable remote URL only leaves the fallback out.
 */
fun ApiCredentials.rommAccount(): RommAccount? {
    val baseUrl = rommUrl?.let { it.toHttpUrlOrNull() } ?: return null
    val token = rommToken?.takeIf { it.isNotBlank() } ?: return null
    return RommAccount(baseUrl, token, rommRemoteUrl?.toHttpUrlOrNull())
}

private val rommSessions = java.util.WeakHashMap<LibraryManager, RomSyncRepository>()

/** The container's RomM session, made on first use from the stored credentials. */
fun rommSession(container: LibraryManager): RomSyncRepository = synchronized(rommSessions) {
    rommSessions.getOrPut(container) {
        RomSyncRepository(
            container.application,
            container.scope,
            CredentialStore.forContext(container.application).credentials.map { it.rommAccount() },
        )
    }
}
