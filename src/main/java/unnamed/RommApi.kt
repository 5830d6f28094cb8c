package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request

class RommApi(
    val baseUrl: HttpUrl,
    val token: String,
    val fallbackUrl: HttpUrl?,
) {
    val client: OkHttpClient = defaultClient

    constructor(account: RommAccount) : this(account.baseUrl, account.token, account.fallbackUrl)

    /** Runs [request] and decodes the body of a successful answer; a refusal throws its [ApiError]. */
    fun <T> execute(request: Request, decode: (String) -> T): T =
        try {
            client.newCall(request).execute().use { response ->
                val body = response.body?.string()
                if (!response.isSuccessful) throw toRommError(response.code, body)
                decode(body.orEmpty())
            }
        } catch (e: java.io.IOException) {
            throw ApiError.Unreachable(e)
        }

    /**
     * Returns the URL to talk to: the fallback when the base URL is not reachable. The choice is
     * remembered per URL pair, so the probe only runs when nothing is known yet.
     */
    suspend fun activeBaseUrl(): HttpUrl {
        // Without a fallback there is nothing to choose between, so no probe runs and nothing is
        // remembered.
        val fallback = fallbackUrl ?: return baseUrl
        val known = FallbackRoutes.useFallback(baseUrl, fallback)
        if (known != null) {
            return if (known) fallback else baseUrl
        }
        // The reachability probe blocks on the network, so it runs on the IO dispatcher.
        val reachable = withContext(Dispatchers.IO) { isBaseUrlReachable() }
        // Remembers "use fallback" as the negation of reachability, so later calls for this URL
        // pair return from the known branch without probing again.
        FallbackRoutes.remember(baseUrl, fallback, !reachable)
        return if (!reachable) fallback else baseUrl
    }

    /**
     * Asks the base URL's `api/heartbeat` (no token needed): reachable when it answers with a
     * heartbeat, a JSON object holding the server's SYSTEM block.
     */
    fun isBaseUrlReachable(): Boolean = runCatching {
        val url = baseUrl.newBuilder().addPathSegments("api/heartbeat").build()
        val request = Request.Builder().url(url).header("Accept", "application/json").build()
        client.newCall(request).execute().use { response ->
            response.isSuccessful &&
                json.parseToJsonElement(response.body?.string().orEmpty()).jsonObject.containsKey("SYSTEM")
        }
    }.getOrDefault(false)

    /**
     * Loads every rom of a platform page by page, reporting the number loaded so far and the
     * server's total after each page. Stops on an empty page or once the total is reached.
     */
    suspend fun fetchAllRoms(
        platformId: Int,
        onProgress: (Int, Int) -> Unit,
    ): List<Rom> {
        val result = ArrayList<Rom>()
        // The offset is the number of roms loaded so far, and the fixed name order keeps pages in
        // sequence. With 1200 roms and 500 per page the offsets are 0, 500 and 1000, and the third
        // page of 200 brings the size to 1200.
        do {
            val url = baseUrl.newBuilder()
                .addPathSegments("api/roms")
                .addQueryParameter("limit", PAGE_SIZE.toString())
                .addQueryParameter("offset", result.size.toString())
                .addQueryParameter("order_by", "name")
                .addQueryParameter("order_dir", "asc")
                .addQueryParameter("with_char_index", "false")
                .addQueryParameter("with_filter_values", "false")
                .addQueryParameter("with_rom_id_index", "false")
                .addQueryParameter("platform_ids", platformId.toString())
                .build()
            val request = authorizedRequest(url)
            val page = withContext(Dispatchers.IO) {
                client.newCall(request.build()).execute().use { response ->
                    val body = response.body?.string()
                    if (!response.isSuccessful) throw toRommError(response.code, body)
                    json.decodeFromString(RomPage.serializer(), body.orEmpty())
                }
            }
            result.addAll(page.items)
            onProgress(result.size, page.total)
        } while (page.items.isNotEmpty() && result.size < page.total)
        return result
    }

    /**
     * Resolves a server-relative path against the base URL, moved onto the fallback host when
     * that is the remembered choice. Absolute http(s) URLs are returned unchanged.
     */
    fun resolveUrl(value: String?): String? {
        if (value.isNullOrBlank()) return null
        if (value.startsWith("http://") || value.startsWith("https://")) return value
        // Splits off the query so the path can be added as segments. For "/api/x.png?ts=1" the
        // path is "api/x.png" and the query is "ts=1".
        val path = value.substringBefore('?').trimStart('/')
        val query = value.substringAfter('?', "").ifEmpty { null }
        val url = baseUrl.newBuilder().addPathSegments(path).query(query).build()
        // Reads only the remembered choice and never probes. If nothing is known yet (null), the
        // base URL is used.
        val base = fallbackUrl?.takeIf { FallbackRoutes.useFallback(baseUrl, it) == true } ?: baseUrl
        return url.rebaseUrl(newBase = base).toString()
    }

    /**
     * Moves [this] from [baseUrl] onto [newBase] by swapping the base prefix of its text.
     * URLs that do not start with [baseUrl] are returned unchanged.
     */
    fun HttpUrl.rebaseUrl(newBase: HttpUrl): HttpUrl {
        if (newBase == baseUrl) return this
        // Trailing slashes are trimmed on both sides so the rejoined string has a single slash
        // between the new base and the rest of the path.
        val oldPrefix = baseUrl.toString().trimEnd('/')
        val urlStr = toString()
        // The prefix match is on text only.
        if (!urlStr.startsWith(oldPrefix)) return this
        val rebasedStr = newBase.toString().trimEnd('/') + urlStr.substringAfter(oldPrefix)
        return rebasedStr.toHttpUrl()
    }

    /**
     * Returns a builder so callers can still set the method and body.
     */
    fun authorizedRequest(url: HttpUrl): Request.Builder = Request.Builder()
        .url(url)
        .header("Accept", "application/json")
        .header("Authorization", "Bearer $token")

    companion object {
        private const val PAGE_SIZE = 500

        private val jsonMediaType = "application/json".toMediaType()

        private val json = Json { ignoreUnknownKeys = true }

        // The 10-second call timeout covers the whole call, including reading the body, so it ends
        // a call before the 30-second read timeout can.
        val defaultClient: OkHttpClient = OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

        /** Maps a non-success HTTP response to a typed [ApiError], carrying the server's `detail` when present. */
        fun toRommError(code: Int, body: String?): ApiError {
            // runCatching absorbs both a null body (via !!) and a non-JSON body, which leaves the
            // detail null.
            val detail = runCatching {
                json.decodeFromString(ErrorBody.Companion.serializer(), body!!).detail
            }.getOrNull()
            return when (code) {
                // A 401 drops any server detail.
                401 -> ApiError.SignedOut("Signed out", null)
                403 -> ApiError.Forbidden(detail)
                404 -> ApiError.Unknown(detail)
                409 -> ApiError.Conflict(detail)
                else -> ApiError.Unknown("RomM error $code${detail?.let { ": $it" }.orEmpty()}", null)
            }
        }
    }
}
