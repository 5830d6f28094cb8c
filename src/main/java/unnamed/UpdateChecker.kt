/*
 * Fetches a release feed at most once per 24 hours unless forced, caches the body and fetch time
 * in private preferences, and publishes the parsed release through two state flows. checkForUpdate
 * runs under a mutex, so overlapping calls fetch and write the cache one at a time, and it parses
 * whatever feed is cached even after a failed fetch.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow as MutableValue
import kotlinx.coroutines.flow.StateFlow as SnapshotState
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Checks a remote feed for a newer release. [checkForUpdate] is mutex-guarded and 24h-throttled. */
class UpdateChecker(
    context: Context,
    val feedUrl: String,
    val feedSource: Node,
) {
    companion object {
        val HEX64_PATTERN = Regex("^[0-9a-f]{64}$")
        val JSON_FORMAT = lazy(IdentifierInit(15))
    }

    val timeSource: () -> Long = System::currentTimeMillis
    val prefs: SharedPreferences =
        context.getSharedPreferences("update_check", Context.MODE_PRIVATE)
    val mutex = Mutex()

    val feedFlow: MutableValue<UpdateInfo?> = ArgbColors.mutableValue(null)
    val feedState: SnapshotState<UpdateInfo?> = ListUtils.readOnly(feedFlow)
    val releaseFlow: MutableValue<UpdateInfo?> = ArgbColors.mutableValue(null)
    val releaseState: SnapshotState<UpdateInfo?> = ListUtils.readOnly(releaseFlow)

    /** checkForUpdate under the name the settings' update check calls it by (UpdateActionCoroutine index 0). */
    suspend fun check(force: Boolean): UpdateStatus = checkForUpdate(force)

    suspend fun checkForUpdate(force: Boolean): UpdateStatus = mutex.withLock {
        // With no URL or no key bytes nothing is fetched and both flows keep their earlier values.
        if (feedUrl.isBlank() || feedSource.keyBytes == null)
            return@withLock UpdateStatus.OFF

        val now = timeSource()
        val cachedAt = prefs.getLong("checked_at", 0)

        // For manual checks (force=true), always fetch fresh
        var fetchSucceeded = true
        // Example: checked at 1,000 and now 86,401,000 ms, the gap is exactly 86,400,000, so a
        // fetch runs; a never-set time of 0 always passes.
        if (force || now - cachedAt >= 24 * 60 * 60 * 1000) {
            val body = withContext(Dispatchers.IO) { ReleaseFeedTask(feedUrl, feedSource).fetch() }
            if (body != null)
                // The time is stored only on success, so a failed fetch is retried on the next
                // call.
                prefs.edit().putString("feed", body).putLong("checked_at", now).apply()
            else
                fetchSucceeded = false
        }

        val cached = prefs.getString("feed", null)
        feedFlow.value = cached?.let { ReleaseFeed.parseDownloadUrl(it) }

        // Only a feed whose versionCode exceeds 100616 counts; otherwise releaseFlow becomes null.
        releaseFlow.value = feedFlow.value
            ?.takeIf { it.versionCode > 100616 }

        when {
            // NEWER wins over a failed fetch when the cached feed still names a newer release.
            releaseFlow.value != null -> UpdateStatus.NEWER
            !fetchSucceeded -> UpdateStatus.UNREACHABLE
            else -> UpdateStatus.UP_TO_DATE
        }
    }

}
