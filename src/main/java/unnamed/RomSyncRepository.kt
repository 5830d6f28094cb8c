/*
 * Keeps the app's view of a remote library server in StateFlows: the active client, matched
 * platforms, per-platform ROM lists, sync and error status, and a download queue read from a
 * content provider. Accounts become clients in sessionFlow, and the init collector clears server
 * data on sign-out and reloads the queue when a different client appears. A ContentObserver and
 * insertRom both reload the queue through refresh. The two sync methods fetch through the current
 * session and turn RommException subclasses into a SignedInStatus that is also stored in
 * lastError.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import java.time.Instant
import java.time.ZoneOffset
import java.util.Collections
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class RomSyncRepository(
    private val context: Context,
    private val scope: CoroutineScope,
    accountFlow: Flow<RommAccount?>,
) {
    /**
     * Holds the client whose platforms were last loaded. syncPlatforms compares it by identity to
     * skip a reload, and init compares it by equality to spot a new session. It is cleared on
     * sign-out.
     */
    private var lastSyncedClient: RommApi? = null

    /**
     * A RommApi is built for each account, but distinctUntilChanged keeps the old client while the
     * base URL matches. So a changed account on the same URL emits nothing. The starting value is
     * null, which the init collector treats as signed out.
     */
    val sessionFlow: StateFlow<RommApi?> =
        accountFlow
            .map { account -> account?.let(::RommApi) }
            .distinctUntilChanged { old, new -> old?.baseUrl == new?.baseUrl }
            .stateIn(scope, SharingStarted.Eagerly, null)

    private val platformsState = MutableStateFlow<List<ResourceEntry>?>(null)
    val platformsFlow: StateFlow<List<ResourceEntry>?> = platformsState.asStateFlow()

    /**
     * Keyed by platform id. A key that is present marks that platform as already synced.
     */
    private val romsState = MutableStateFlow<Map<Int, List<RemoteRom>>>(emptyMap())
    val romsFlow: StateFlow<Map<Int, List<RemoteRom>>> = romsState.asStateFlow()

    private val isSyncing = MutableStateFlow(false)
    val syncingFlow: StateFlow<Boolean> = isSyncing.asStateFlow()

    /**
     * Set to NOT_SIGNED_IN on sign-out and cleared on a new session or a successful platform sync.
     * A successful ROM sync leaves it as it is.
     */
    val lastError = MutableStateFlow<SignedInStatus?>(null)

    private val queueState = MutableStateFlow<Map<Int, RomQueueEntry>>(emptyMap())
    val queueFlow: StateFlow<Map<Int, RomQueueEntry>> = queueState.asStateFlow()

    /**
     * Serializes syncPlatforms. syncRomsForPlatform does not take this lock.
     */
    private val mutex = Mutex()

    // Queue reads run one at a time, so a read that began before a change can't land after the
    // read that saw it.
    private val queueMutex = Mutex()

    init {
        scope.launch {
            sessionFlow.collect { session ->
                if (session == null) {
                    if (platformsState.value != null) platformsState.value = null
                    if (romsState.value.isNotEmpty()) romsState.value = emptyMap()
                    lastError.value = SignedInStatus.NOT_SIGNED_IN
                    lastSyncedClient = null
                } else if (session != lastSyncedClient) {
                    // refresh() only reloads the queue; platforms are loaded when syncPlatforms is
                    // called. ROM lists from an earlier server are dropped.
                    if (romsState.value.isNotEmpty()) romsState.value = emptyMap()
                    lastError.value = null
                    refresh()
                }
            }
        }
        // The observer's callbacks run on the main looper, and refresh then moves the read to
        // Dispatchers.IO.
        val handler = Handler(Looper.getMainLooper())
        val observer =
            object : ContentObserver(handler) {
                override fun onChange(selfChange: Boolean) {
                    refresh()
                }
            }
        try {
            // With notifyForDescendants set to true, changes to URIs below QUEUE_URI also trigger
            // a reload.
            context.contentResolver.registerContentObserver(
                RomQueueBridge.QUEUE_URI,
                true,
                observer
            )
        } catch (e: Throwable) {
            // Registering the observer is best effort.
        }
        // Loads the queue whether or not a session exists yet.
        refresh()
    }

    fun refresh() {
        scope.launch(Dispatchers.IO) {
            // Replaces the whole queue map with a fresh read, and does not merge it into the old
            // one.
            queueMutex.withLock { queueState.value = RomQueueBridge.readQueue(context) }
        }
    }

    suspend fun syncRomsForPlatform(platformId: Int, force: Boolean): SignedInStatus? {
        val session = sessionFlow.value ?: return SignedInStatus.NOT_SIGNED_IN
        // Without force, a platform already present in romsState is skipped and returns null, the
        // same result as a success.
        if (!force && romsState.value.containsKey(platformId)) return null
        isSyncing.value = true
        try {
            // The progress callback is ignored. The full list replaces any earlier one for this
            // platform.
            val roms = session.fetchAllRoms(platformId) { _, _ -> }
            romsState.update { current ->
                if (current.isEmpty()) Collections.singletonMap(platformId, roms)
                else LinkedHashMap(current).apply { put(platformId, roms) }
            }
        } catch (error: RommException) {
            // Auth failures map to SIGNED_OUT, an unreachable server to UNREACHABLE, and any other
            // RommException to ERROR. Other exception types propagate after finally resets
            // isSyncing.
            val status =
                when (error) {
                    is UnauthorizedException, is ForbiddenException -> SignedInStatus.SIGNED_OUT
                    is UnreachableException -> SignedInStatus.UNREACHABLE
                    else -> SignedInStatus.ERROR
                }
            lastError.value = status
            return status
        } finally {
            isSyncing.value = false
        }
        return null
    }

    suspend fun syncPlatforms(
        systems: List<SystemDef>,
        force: Boolean,
    ): SignedInStatus? {
        mutex.withLock {
            val session = sessionFlow.value
            if (session == null) {
                lastError.value = SignedInStatus.NOT_SIGNED_IN
                return SignedInStatus.NOT_SIGNED_IN
            }
            // Skips the fetch only when this exact client instance already loaded the platforms.
            // Force, a new session or a missing list all trigger a fetch.
            if (!force && lastSyncedClient === session && platformsState.value != null) return null
            isSyncing.value = true
            try {
                val decode = { body: String -> RommPlatform.listFromJson(body) }
                val url = session.baseUrl.newBuilder()
                // addPathSegments splits on slashes, so this appends two segments to the base
                // URL's path.
                url.addPathSegments("api/platforms")
                val request = session.authorizedRequest(url.build()).build()
                // The network call and the JSON decoding run on IO while the mutex stays held.
                val raw = withContext(Dispatchers.IO) { session.execute(request) { decode(it) } }
                // Drops platforms with no items, keeps a server platform only when findBestMatch
                // pairs its slug with a system's rommSlug, and then sorts the result by item name.
                val result = raw
                    .filter { it.count > 0 }
                    .mapNotNull { server ->
                        findBestMatch(
                            server,
                            systems,
                            { platform: RommPlatform -> platform.slug },
                            { system: SystemDef -> system.rommSlug }
                        )?.let { ResourceEntry(server, it) }
                    }
                    .sortedBy { it.item.name }
                platformsState.value = result
                lastSyncedClient = session
                lastError.value = null
            } catch (error: RommException) {
                val status =
                    when (error) {
                        is UnauthorizedException, is ForbiddenException -> SignedInStatus.SIGNED_OUT
                        is UnreachableException -> SignedInStatus.UNREACHABLE
                        else -> SignedInStatus.ERROR
                    }
                lastError.value = status
                return status
            } finally {
                isSyncing.value = false
            }
            return null
        }
    }

    // Adds the ROM to the queue provider, then reloads the queue state
    fun insertRom(game: RemoteGame2, first: Boolean): Boolean {
        val romId = game.rom.id
        val systemId = game.systemId
        // Takes the title from buildGameInfo, so the queue entry follows the same localized-name
        // rule as the displayed game.
        val title = buildGameInfo(game).title
        val bytesTotal = game.rom.bytes
        val ok =
            runCatching {
                val values = ContentValues()
                values.put("rom_id", romId)
                values.put("system_id", systemId)
                values.put("title", title)
                values.put("bytes_total", bytesTotal)
                values.put("first", first)
                // Counts as success only when the provider returns a URI. A null result or any
                // thrown exception gives false.
                context.contentResolver.insert(RomQueueBridge.QUEUE_URI, values) != null
            }.getOrDefault(false)
        // Reloads the queue even when the insert failed.
        refresh()
        return ok
    }

    fun findItemById(id: Long): ResourceEntry? {
        val items = platformsState.value ?: return null
        // Reverses the id mapping in buildGameInfo: an id of -1_000_042 gives 42, which is then
        // compared with item ids.
        val realId = -1_000_000L - id
        return items.firstOrNull { it.item.id == realId }
    }

    fun buildGameInfo(game: RemoteGame2): ItemData {
        val rom = game.rom
        val client = sessionFlow.value
        val parsedTitle = GameTitles.parseTitle(rom.name)
        val localizedName = rom.localName
        // A non-blank localName wins. A null or blank one falls back to the title parsed from the
        // ROM name.
        val displayName = when {
            localizedName != null -> localizedName.takeIf { !it.isBlank() }
            else -> null
        } ?: parsedTitle.title
        // Example: rom id 42 gives id -1_000_042. A rating from metadata, or else from ratingInfo,
        // is divided by 100 and clamped to 0..1, so 85 becomes 0.85. Cover and thumbnail fall back
        // to rom.coverUrl when there is no client or the id does not resolve.
        return ItemData(
            // Remote games get negative ids derived from the rom id.
            id = -1_000_000L - rom.id,
            systemId = game.systemId,
            title = displayName,
            sortTitle = GameTitles.stripArticle(displayName),
            localizedTitle = rom.name,
            filePath = "",
            fileSize = rom.bytes,
            fileName = rom.fileName,
            genre = rom.metadata?.genres?.firstOrNull(),
            releaseYear = rom.metadata?.releaseDate?.let {
                Instant.ofEpochMilli(it.toDouble().toLong()).atZone(ZoneOffset.UTC).year
            },
            rating = (rom.metadata?.rating ?: rom.ratingInfo?.score)
                ?.let { (it.toDouble() / 100.0).toFloat().coerceIn(0f, 1f) },
            coverUrl = client?.resolveUrl(rom.coverId) ?: rom.coverUrl,
            thumbnailUrl = client?.resolveUrl(rom.backId) ?: rom.coverUrl,
            screenshotUrl = client?.resolveUrl(rom.screenshots.firstOrNull()),
        )
    }
}
