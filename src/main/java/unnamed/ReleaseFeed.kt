package unnamed

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/** The same release record under the name these helpers gave it. */
private typealias UpdateManifest = UpdateInfo

/**
 * The self-update helpers (once statics merged into SharedHelpers): the release feed's address,
 * its parsing and the allowed download addresses.
 */
object ReleaseFeed {
    /**
     * Base of the definitions server; the release feed lives beside it. A setting that a run
     * points at a local server, like CrashLogger.crashReportUrl.
     */
    @JvmStatic
    @Volatile
    var defsBaseUrl: String = "https://defs.product.example/defs/v2/"

    /** Where release downloads may come from; a setting that a run points at a local server. */
    @JvmStatic
    @Volatile
    var downloadPrefix: String = "https://product.example/download/"

    @JvmStatic
    fun parseDownloadUrl(json: String?): UpdateManifest? {
        val dto3: UpdateManifest = runCatching {
            // json!! throws inside runCatching, so null input ends as a null result rather
            // than an exception.
            UpdateChecker.JSON_FORMAT.value.decodeFromString(UpdateManifest.serializer(), json!!)
        }.getOrNull() ?: return null
        val matchType = dto3
        val result: UpdateManifest? =
            if (matchType.url.startsWith("https://", false) && !matchType.version.isBlank()) {
                matchType
            } else {
                null
            }

        if (result != null) {
            val isValidAssetUrl = isAllowedDownloadUrl(result.assetUrl, result.assetSha256)
            val patch = result.patch
            val t =
                if (patch != null && isAllowedDownloadUrl(patch.url, patch.sha256) && patch.size > 0) {
                    patch
                } else {
                    null
                }
            return UpdateManifest.withPatch(result, t, if (isValidAssetUrl) 31 else 7)
        } else {
            return null
        }
    }

    @JvmStatic
    fun getLatestReleaseUrl(): String {
        val defsDownloadUrl = defsBaseUrl
        if (defsDownloadUrl.isBlank()) {
            return ""
        }
        // Keeps everything before the first "defs/" and strips trailing slashes. A base ending
        // in "/defs/v2/" therefore becomes that prefix followed by "/release/latest.json".
        // Without "defs/", the whole string is kept.
        val baseUrl = defsDownloadUrl.substringBefore("defs/").trimEnd('/')
        return "$baseUrl/release/latest.json"
    }

    @JvmStatic
    fun isAllowedDownloadUrl(url: String?, sha256: String?): Boolean {
        // The prefix match is case-sensitive, and a ".." anywhere in the url rejects it. A
        // null sha256, or one that does not match checksumPattern, also rejects.
        return url != null &&
            url.startsWith(downloadPrefix, false) &&
            !url.contains("..", false) &&
            sha256 != null &&
            UpdateChecker.HEX64_PATTERN.matches(sha256)
    }

    /**
     * Connect and read each time out after 10 seconds. Any status other than 200 throws
     * IllegalStateException, not IOException, with "HTTP " plus the code. The whole body is
     * read into memory, and the connection is disconnected on every path.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun downloadBytes(urlString: String): ByteArray {
        val connection = URL(urlString).openConnection() as HttpURLConnection
        connection.connectTimeout = 10000
        connection.readTimeout = 10000
        try {
            return if (connection.responseCode == 200) {
                val byteArrayOut = connection.inputStream.use { it: InputStream ->
                    it.readBytes()
                }
                byteArrayOut
            } else {
                throw IllegalStateException(("HTTP " + connection.responseCode).toString())
            }
        } finally {
            connection.disconnect()
        }
    }
}
