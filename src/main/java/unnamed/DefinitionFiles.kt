package unnamed

import android.util.Log
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.Request

/** Logs what the definitions loader refused or failed to read. */
object DefinitionLog : (String, Throwable?) -> Unit {
    override fun invoke(message: String, error: Throwable?) {
        Log.w("DefsRepository", message, error)
    }
}

/**
 * Fetches the definitions server's manifest.json, conditionally on the stored ETag: null when the
 * server answers 304 (the installed definitions are current), else the bytes, with the response's
 * ETag left in [etagHolder]. Any other unsuccessful status throws.
 */
class ManifestRequest(private val cache: ConsoleLogoCache, private val etagHolder: Ref.ObjectRef<Any?>) : () -> ByteArray? {
    override fun invoke(): ByteArray? {
        val request = Request.Builder().url(cache.baseUrl + "manifest.json")
        cache.prefs.getString("etag", null)?.let { request.header("If-None-Match", it) }
        val fetched = cache.httpClient.newCall(request.build()).execute().use { response ->
            if (response.code == 304) return@use null
            if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code} for manifest.json")
            response.body!!.bytes() to response.header("ETag")
        } ?: return null
        etagHolder.element = fetched.second
        return fetched.first
    }
}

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
