package unnamed

import java.io.File
import okhttp3.Request

/**
 * Reads one file of a definitions bundle: kind 0 from the definitions server (beside
 * manifest.json), kind 1 from the installed definitions folder.
 */
class BundleFileReader(private val cache: ConsoleLogoCache, private val kind: Byte) : (String) -> ByteArray {
    fun read(name: String): ByteArray = invoke(name)

    override fun invoke(name: String): ByteArray {
        if (kind.toInt() == 1) return File(cache.logoDir, name).readBytes()
        val request = Request.Builder().url(cache.baseUrl + name).build()
        return cache.httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code} for $name")
            response.body!!.bytes()
        }
    }
}
