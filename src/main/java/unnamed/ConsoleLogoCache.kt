package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

/** Disk-backed cache of console logos and their index, or of downloaded definitions. */
class ConsoleLogoCache {
    // The JSON format for the logo index, or the Context for definitions.
    @JvmField val jsonFormat: Any
    @JvmField val baseUrl: String
    // The index file for logos, or the source of definitions.
    @JvmField val indexFile: Any
    // indexFile under the name TaskLambda kind 4 (the stale files' filter) reads it by; the build points
    // that read at indexFile (src/main/mapping/ConsoleLogoCache.txt), so this field is never read or set.
    @JvmField var activeFile: Any? = null
    @JvmField val httpClient: OkHttpClient
    @JvmField val logoDir: File
    @JvmField val prefs: SharedPreferences

    // Serialises index and file operations.
    private val mutex = Mutex()
    @JvmField val indexState: MutableStateFlow<Any?>
    val state: StateFlow<Any?>

    constructor(context: Context, baseUrl: String, httpClient: OkHttpClient) {
        this.baseUrl = baseUrl
        this.httpClient = httpClient
        jsonFormat = Json { ignoreUnknownKeys = true }
        logoDir = File(context.filesDir, "console-logos")
        indexFile = File(logoDir, "index.json")
        prefs = context.getSharedPreferences("console_logos", 0)
        indexState = MutableStateFlow<Any?>(emptyMap<String, ConsoleLogo>())
        state = indexState.asStateFlow()
    }

    constructor(context: Context, baseUrl: String, source: DefinitionSource, httpClient: OkHttpClient) {
        jsonFormat = context
        this.baseUrl = baseUrl
        indexFile = source
        this.httpClient = httpClient
        logoDir = File(context.filesDir, "defs")
        prefs = context.getSharedPreferences("defs", 0)
        indexState = MutableStateFlow<Any?>(null)
        state = indexState.asStateFlow()
    }

    /** Downloads a single logo file and stores it only if its SHA-256 matches the index. */
    fun downloadLogo(logo: LogoFile) {
        val target = File(logoDir, logo.path)
        if (!isInsideLogoDir(target)) {
            reportFailure("Invalid logo path ${logo.path}")
            return
        }
        val request = Request.Builder()
            .url(baseUrl + logo.path)
            .build()
        // A failed response throws; inside refresh this also stops the remaining downloads, the
        // stale-file cleanup and the publish.
        val bytes = httpClient.newCall(request).execute().use {
            if (!it.isSuccessful) error("HTTP ${it.code} for ${logo.path}")
            it.body!!.bytes()
        }
        // Lower-case hex with two digits per byte, so logo.sha256 must be 64 lower-case hex
        // characters to match.
        val hash = MessageDigest.getInstance("SHA-256")
            .digest(bytes).joinToString("") { b -> "%02x".format(b) }
        if (hash == logo.sha256) {
            target.parentFile?.mkdirs()
            // Bytes go to a .tmp file first, so a partial write never sits under the name that the
            // existence checks look for.
            val temp = File(target.path + ".tmp")
            temp.writeBytes(bytes)
            temp.renameTo(target)
            return
        }
        reportFailure("Hash mismatch for ${logo.path}")
    }

    /** A logo that could not be stored is logged and skipped. */
    fun reportFailure(message: String) {
        android.util.Log.w("ConsoleLogoCache", message)
    }

    private fun isInsideLogoDir(file: File): Boolean {
        val base = logoDir.canonicalFile.toPath()
        val path = file.canonicalFile.toPath()
        // Canonical paths resolve "..", so a logo path that leaves logoDir fails startsWith; the
        // inequality rejects a path that names logoDir itself.
        return path != base && path.startsWith(base)
    }

    /** Returns the loaded definitions, loading them first if there are none yet. */
    suspend fun getIndexSuspend(): Definitions = mutex.withLock {
        // Only the definitions constructor starts this state as null; with the logo constructor
        // the cast fails on the initial empty map.
        indexState.value as Definitions?
            ?: withContext(Dispatchers.IO) {
                (indexFile as DefinitionSource).read(logoDir).also { indexState.value = it }
            }
    }

    /** Loads whatever is on disk into the cache state. */
    suspend fun warmUp() {
        mutex.withLock {
            withContext(Dispatchers.IO) {
                publishIndex(readCachedIndex())
            }
        }
    }

    /** Drops downloaded logos the index no longer references. */
    fun deleteStaleFiles(index: LogoIndex) {
        val referenced = index.entries.values.flatMap { entry ->
            listOf(entry.primary, entry.secondary, entry.tertiary)
                .map { File(logoDir, it.path).canonicalPath }
        }.toSet()
        logoDir.walk()
            .filter { it.isFile && it != indexFile && it.canonicalPath !in referenced }
            .forEach { it.delete() }
    }

    /** Publishes the logos whose three files are all on disk, keyed by index entry. */
    fun publishIndex(index: LogoIndex?) {
        val entries = index?.entries ?: emptyMap()
        val logos = entries.mapNotNull { (key, entry) ->
            val files = listOf(entry.primary, entry.secondary, entry.tertiary)
                .map { File(logoDir, it.path) }
            // An entry with any of its three files missing is left out entirely rather than
            // published in part.
            if (!files.all { it.exists() }) return@mapNotNull null
            // Any style other than "light" or "dark" falls back to COLOR.
            val theme = when {
                entry.style == "light" -> LogoTheme.LIGHT
                entry.style == "dark" -> LogoTheme.DARK
                else -> LogoTheme.COLOR
            }
            key to ConsoleLogo(files[0].path, files[1].path, files[2].path, theme)
        }.toMap()
        indexState.value = logos
    }

    /**
     * Any read or parse failure yields null, which callers treat like an empty cache.
     */
    fun readCachedIndex(): LogoIndex? = runCatching {
        (jsonFormat as Json).decodeFromString(
            LogoIndex.serializer(),
            (indexFile as File).readText()
        )
    }
        .getOrNull()
        ?.takeIf { it.version <= 1 } // newer version than we can read; treat as cache miss

    /** Downloads the index and any missing logo files, then publishes what is on disk. */
    suspend fun refresh(): RefreshResult = mutex.withLock {
        // A blank base URL means no network access and no change to the published state.
        if (baseUrl.isBlank()) {
            RefreshSkipped
        } else {
            withContext(Dispatchers.IO) {
                val index = fetchIndex(forceRefresh = false)
                if (index != null) {
                    index.entries.values
                        .flatMap { listOf(it.primary, it.secondary, it.tertiary) }
                        .filterNot { File(logoDir, it.path).exists() }
                        .forEach { downloadLogo(it) }
                    deleteStaleFiles(index)
                }
                publishIndex(index)
                RefreshCompleted
            }
        }
    }

    /**
     * Returns the cached index while it was checked within the last day, otherwise
     * revalidates it with the server using the stored ETag.
     */
    fun fetchIndex(forceRefresh: Boolean): LogoIndex? {
        val dir = logoDir
        val cached = readCachedIndex()
        // With the default 0 the elapsed time always exceeds the one-day window of 86,400,000 ms,
        // so the first call goes to the server.
        val checkedAt = prefs.getLong("checked_at", 0L)
        if (!forceRefresh && cached != null &&
            System.currentTimeMillis() - checkedAt < 24 * 60 * 60 * 1000L
        ) {
            return cached
        }
        val builder = Request.Builder()
        builder.url(baseUrl + "index.json")
        // The ETag is sent only when a readable cache exists, because a 304 answer returns that
        // cache.
        if (cached != null) {
            prefs.getString("etag", null)?.let { builder.header("If-None-Match", it) }
        }
        return httpClient.newCall(builder.build()).execute().use { resp ->
            if (resp.code == 304) {
                // A 304 only renews checked_at; the stored ETag stays as it was.
                prefs.edit().putLong("checked_at", System.currentTimeMillis()).apply()
                return@use cached
            }
            if (!resp.isSuccessful) error("HTTP ${resp.code} for the logo index")
            val body = resp.body!!.bytes()
            val index = (jsonFormat as Json).decodeFromString(
                LogoIndex.serializer(),
                body.decodeToString()
            )
            if (index.version > 1) return@use cached // unknown version; never overwrite the readable cache with it
            dir.mkdirs()
            val temp = File(dir, "index.json.tmp")
            // The raw body is stored rather than re-encoded, so keys this reader ignores stay on
            // disk.
            temp.writeBytes(body)
            temp.renameTo(indexFile as File)
            // A missing ETag header passes null to putString, which removes the stored ETag.
            prefs.edit()
                .putString("etag", resp.header("ETag"))
                .putLong("checked_at", System.currentTimeMillis())
                .apply()
            index
        }
    }

    /** Downloads the missing logo files of the given consoles. */
    suspend fun fetchLogos(
        consoleIds: Collection<String>,
        useMutatedLogos: Boolean,
    ): LogoFetchResult = mutex.withLock {
        if (baseUrl.isBlank()) {
            LogoFetchSkipped
        } else {
            withContext(Dispatchers.IO) {
                val index = fetchIndex(forceRefresh = false)
                // Unknown console ids, or a null index, add no downloads; a null index then
                // publishes an empty map.
                consoleIds.mapNotNull { index?.entries?.get(it) }
                    .flatMap { listOf(it.primary, it.secondary, it.tertiary) }
                    .filterNot { File(logoDir, it.path).exists() }
                    .forEach { downloadLogo(it) }
                publishIndex(index)
                LogoFetchCompleted(useMutatedLogos)
            }
        }
    }

    companion object {
        /**
         * Volatile so an instance set on one thread is seen by readers on other threads.
         */
        @Volatile
        var instance: ConsoleLogoCache? = null
    }
}
