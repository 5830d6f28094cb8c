package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * The catalog client is ConsoleLogoCache: built with a base URL alone it caches console logos,
 * built with a [DefinitionSource] it holds the system and emulator definitions.
 */
typealias CatalogClient = ConsoleLogoCache

/** The definitions, read on first use. */
suspend fun ConsoleLogoCache.fetchCatalog(): Definitions = getIndexSuspend()

/** The app's definitions catalog, as the settings' definitions update (UpdateActionCoroutine index 1) names it. */
val LibraryManager.definitions: CatalogClient get() = catalog

/** Checks the definitions server for a newer signed bundle and installs it (FetchCoroutine kind 0). */
@Suppress("UNCHECKED_CAST")
suspend fun ConsoleLogoCache.update(): UpdateResult =
    withContext(Dispatchers.IO, FetchCoroutine(0, null, this) as suspend CoroutineScope.() -> UpdateResult)

/** Downloads the missing logos of the given systems. */
suspend fun ConsoleLogoCache.refresh(consoleIds: Collection<String>, useMutatedLogos: Boolean): LogoFetchResult =
    fetchLogos(consoleIds, useMutatedLogos)

val ConsoleLogoCache.store: StateFlow<Any?> get() = state

/** The project's Ed25519 public key (base64) that the shipped and downloaded definitions are signed with. */
const val DEFINITIONS_PUBLIC_KEY = "6kwajvKTpDpaiY5E5wR942dgtz6IqQIb54HjudjfxVs="

/**
 * The project's Ed25519 public key (base64) that the release feed is signed with. The stand-in feed
 * of the tests and the start is signed with its private half (src/test/resources/release-key.b64).
 */
const val RELEASE_PUBLIC_KEY = "eT59F8pzO1kxf/9OGWkH7tsEWZm0GxFH1g5etZZwdJA="

/**
 * The app's definitions catalog, created once. It reads from ReleaseFeed.defsBaseUrl; a bundle
 * verifies only when signed with the private half of [DEFINITIONS_PUBLIC_KEY].
 */
fun ConsoleLogoCache.Companion.getInstance(context: Context): ConsoleLogoCache =
    instance ?: synchronized(ConsoleLogoCache::class.java) {
        instance ?: ConsoleLogoCache(
            context.applicationContext,
            ReleaseFeed.defsBaseUrl,
            DefinitionSource(context.applicationContext, Node(java.util.Base64.getDecoder().decode(DEFINITIONS_PUBLIC_KEY))),
            OkHttpClient(),
        ).also { instance = it }
    }
