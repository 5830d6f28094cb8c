package unnamed

import android.content.Context
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient

/**
 * The catalog client is ConsoleLogoCache: built with a base URL alone it caches console logos,
 * built with a [DefinitionSource] it holds the system and emulator definitions.
 */
typealias CatalogClient = ConsoleLogoCache

/** The definitions, read on first use. */
suspend fun ConsoleLogoCache.fetchCatalog(): Definitions = getIndexSuspend()

/** Downloads the missing logos of the given systems. */
suspend fun ConsoleLogoCache.refresh(consoleIds: Collection<String>, useMutatedLogos: Boolean): LogoFetchResult =
    fetchLogos(consoleIds, useMutatedLogos)

val ConsoleLogoCache.store: StateFlow<Any?> get() = state

/**
 * The app's definitions catalog, created once. It reads from ReleaseFeed.defsBaseUrl; the app's
 * public key for the definitions signature is not in the code, so its verifier has none and no
 * bundle verifies.
 */
fun ConsoleLogoCache.Companion.getInstance(context: Context): ConsoleLogoCache =
    instance ?: synchronized(ConsoleLogoCache::class.java) {
        instance ?: ConsoleLogoCache(
            context.applicationContext,
            ReleaseFeed.defsBaseUrl,
            DefinitionSource(context.applicationContext, Node(null)),
            OkHttpClient(),
        ).also { instance = it }
    }
