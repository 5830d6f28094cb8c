/*
 * Runs one scrape job: runSync marks the job started, sends console jobs to syncConsoles and the
 * rest to syncGame, and then hands the outcome to worker.finishJob even on cancellation. Game
 * results and attempt records are buffered in pendingEntries and pendingRemovals, and flushPending
 * writes them together with the stats and limiter state after 10 results or 3 seconds. Before each
 * item, checkBudget gives a reason to stop or null to go on. Counters are gathered per system key,
 * and setCurrentKey reports them through keyCache when the key changes.
 */
package unnamed

import android.os.SystemClock
import com.zenvevio.core.metadata.ScrapeWorker
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Runs one scrape job over consoles or games and writes the results to the store in batches.
 */
class ScrapeSync(
    val worker: ScrapeWorker,
    val settings: AppSettings,
    val entryCache: Map<String, EntryCache>,
    val keyCache: ScrapeOptions?,
    val sourceConfig: ArticleMetadataLoader,
    val targetConfig: ArticleMetadataLoader?,
) {
	/**
	 * One write per scraped game, cleared only by flushPending after saveBatch returns.
	 */
	val pendingEntries = ArrayList<ScrapeWrite>()
	/**
	 * GameAttempt records for each scraped game, written in the same batch as pendingEntries.
	 */
	val pendingRemovals = ArrayList<GameAttempt>()
	/**
	 * Gates updateForeground and the foreground refresh after every 5th game in syncGame.
	 */
	val batchFlush = settings.importCocoon
	/**
	 * Elapsed-realtime when a result entered an empty buffer, so the 3-second check measures from
	 * the oldest buffered result.
	 */
	var lastRunTime: Long = 0L
	/**
	 * Null until setCurrentKey first runs; clearPendingKey resets it after the last report.
	 */
	var pendingKey: String? = null
	/**
	 * Replaced on each key change, so the counts cover one key only.
	 */
	var counters = CounterHandle()
	/**
	 * Set by runSync; while null, nothing is counted or saved as stats.
	 */
	var syncStats: SyncStats? = null

	/** Returns why the running job has to stop now, or null while it may go on. */
	suspend fun checkBudget(jobId: Long): SyncOutcome? {
		// A stopped worker hands over to the next job.
		if (worker.isStopped) {
			return SyncOutcome.NEXT
		}
		val entries = worker.store.jobs()
		// The job is gone or no longer RUNNING, for example after being cancelled, so the next job
		// is taken.
		val job = entries.firstOrNull { it.id == jobId && it.state == JobState.RUNNING }
			?: return SyncOutcome.NEXT
		val hold = job.ignoresHold
		val onHold = PlaybackGuard.userHoldState.value

		// A user hold stops this job unless the job ignores holds.
		if (onHold && !hold) {
			ScrapeWorkerUtil.setUserHoldReason(PauseReason.USER)
			return SyncOutcome.PAUSED
		}
		// While on hold, only queued jobs that ignore the hold can take over.
		val queued = entries.firstOrNull {
			it.state == JobState.QUEUED && (!onHold || it.ignoresHold)
		}
		// A queued job that sorts ahead of this one takes over.
		if (queued != null && jobOrder.compare(jobSortKey(queued, null), jobSortKey(job, null)) < 0) {
			return SyncOutcome.NEXT
		}
		// Each worker run is limited to 150 scraped games or 480,000 ms (8 minutes) since it
		// started, whichever comes first.
		if (worker.scrapedCount >= 150 ||
			SystemClock.elapsedRealtime() - worker.startedAt >= 480_000L
		) {
			return SyncOutcome.BUDGET
		}
		// Waits up to 60 s for the guard to clear: null means go on, a USER reason pauses, and any
		// other reason holds.
		return when (val reason = PlaybackGuard.waitUntilClear(60_000L, hold)) {
			null -> null
			PauseReason.USER -> {
				ScrapeWorkerUtil.setUserHoldReason(reason)
				SyncOutcome.PAUSED
			}
			else -> {
				ScrapeWorkerUtil.setUserHoldReason(reason)
				SyncOutcome.HELD
			}
		}
	}

	/** Flushes buffered results and reports the current key one last time. */
	suspend fun clearPendingKey() {
		// Flushing first means the final report counts only results that are already written.
		flushPending()
		val pk = pendingKey
		if (pk != null) {
			persistKey(pk)
		}
		pendingKey = null
	}

	/** Fetches console art for every system the job covers. */
	suspend fun syncConsoles(job: GameEntity): SyncOutcome {
		// Keeps only the console media whose keys are enabled fields of the source config.
		val mediaTypes = ArticleMetadataLoader.CONSOLE_MEDIA.filter { sourceConfig.fields.contains(it.key) }
		val now = System.currentTimeMillis()
		val notBefore = job.notBefore ?: 0L
		val target = job.target
		// Without a target, every system in the store is considered.
		val systems = if (target != null) splitTargets(target) else worker.store.systemIds()
		val work = ArrayList<Pair<EntryCache, List<MediaType>>>()
		for (system in systems) {
			val entry = entryCache[system] ?: continue
			val info = worker.store.consoleInfo(system)
			// In REPLACE mode, a system whose info was updated at or after notBefore is skipped; a
			// null notBefore becomes 0, so any existing info is skipped.
			if (job.mode == ScrapeMode.REPLACE && info != null && info.updatedAt >= notBefore) {
				continue
			}
			val wanted = mediaTypes.filter { type ->
				if (job.mode == ScrapeMode.REPLACE) {
					true
				} else {
					// Logos use the logo path and time; every other type shares the image ones.
					// For example, a logo tried 10 days ago is skipped, but one tried 31 days ago
					// is wanted again.
					val (path, triedAt) = when (type) {
						MediaType.LOGO -> Pair(info?.logoPath, info?.logoTriedAt)
						else -> Pair(info?.imagePath, info?.imageTriedAt)
					}
					// Skip art that exists or was tried within the last 30 days.
					!(path != null || triedAt != null && now - triedAt < 2_592_000_000L)
				}
			}
			if (wanted.isNotEmpty()) {
				work.add(Pair(entry, wanted))
			}
		}
		if (work.isEmpty()) {
			return SyncOutcome.DONE
		}
		// Total adds the new work to what is already processed: 4 processed plus 6 systems gives
		// 10.
		syncStats?.let { it.total = work.size + it.processed }
		ScrapeWorkerUtil.startBatch(0, false)
		updateForeground()
		for ((entry, types) in work) {
			checkBudget(job.id)?.let { return it }
			ScrapeWorkerUtil.showItem(entry.name, "Console art")
			val art = try {
				withContext(Dispatchers.IO) { entry.fetchConsoleArt(this@ScrapeSync, worker, types) }
			} catch (e: IOException) {
				// An IO failure ends the job as OFFLINE; systems saved earlier stay saved.
				return SyncOutcome.OFFLINE
			}
			val removed = worker.store.saveConsoleArt(
				entry.id,
				art.logoPath,
				art.imagePath,
				art.sources,
				job.mode,
				art.missing,
				System.currentTimeMillis(),
			)
			// Paths returned by saveConsoleArt are handed to syncEntries.
			syncEntries(removed)
			// Matched if anything was downloaded, partial if fewer types are missing than were
			// requested, otherwise unmatched.
			syncStats?.let { stats ->
				stats.processed++
				if (art.downloaded.isNotEmpty()) {
					stats.matched++
				} else if (art.missing.size < types.size) {
					stats.partial++
				} else {
					stats.unmatched++
				}
			}
			flushPending()
		}
		return SyncOutcome.DONE
	}

	/** Processes the listed media paths below the worker's media folder on the IO dispatcher. */
	suspend fun syncEntries(list: List<String>) {
		if (list.isNotEmpty()) {
			val prefix = worker.mediaDir.absolutePath + File.separator
			withContext(Dispatchers.IO) { removeMediaFiles(list, prefix) }
		}
	}

	/** Reports the counters gathered for a key once the buffered results are written. */
	suspend fun persistKey(key: String) {
		// Without keyCache nothing is reported and nothing is flushed here.
		val options = keyCache ?: return
		flushPending()
		val current = counters
		withContext(Dispatchers.IO) { options.report(current, key, this@ScrapeSync, worker) }
	}

	/** Writes buffered results and attempts, the job's counters and the limiter state. */
	suspend fun flushPending() {
		if (pendingEntries.isNotEmpty() || pendingRemovals.isNotEmpty()) {
			// Copies are passed in, and the buffers are cleared only after saveBatch returns, so a
			// throw leaves them intact.
			val removed = worker.store.saveBatch(
				pendingEntries.toList(),
				pendingRemovals.toList(),
				System.currentTimeMillis(),
			)
			pendingEntries.clear()
			pendingRemovals.clear()
			syncEntries(removed)
		}
		val stats = syncStats
		if (stats != null) {
			// Stats and the limiter are saved on every call, even when both buffers are empty.
			worker.store.saveStats(
				stats.total,
				stats.processed,
				stats.matched,
				stats.unmatched,
				stats.partial,
				stats.jobId,
			)
		}
		worker.session.limiter.save()
	}

	/** Scrapes the games selected by a system, single-game or full job. */
	suspend fun syncGame(job: GameEntity): SyncOutcome {
		val target = job.target
		val scope = job.scope
		// SYSTEM scope filters by the target system and GAME scope by numeric id; other scopes use
		// neither filter in the store queries.
		val system = if (scope == JobScope.SYSTEM) target else null
		val gameId = if (scope == JobScope.GAME) {
			if (target == null) {
				// A GAME job with a missing or non-numeric target ends as DONE with no work done.
				return SyncOutcome.DONE
			}
			target.toLongOrNull() ?: return SyncOutcome.DONE
		} else {
			null
		}
		val config = sourceConfig
		val registry = config.registry
		// Maps each enabled field to the ids of registry sources that support its media type; the
		// type is null when no MediaType key matches the field.
		val sourcesByField = config.fields.associateWith { field ->
			val type = MediaType.entries.firstOrNull { it.key == field }
			registry.sourcesFor(field, false) { it.supports(type) }.map { it.id }
		}
		// Setup jobs that have a second config and are not REPLACE also get a "saved" source for
		// fields in savedFieldKeys.
		val fieldSources = if (targetConfig != null && job.origin == JobOrigin.SETUP && job.mode != ScrapeMode.REPLACE) {
			sourcesByField.mapValues { (field, sources) ->
				if (savedFieldKeys().contains(field)) sources + "saved" else sources
			}
		} else {
			sourcesByField
		}
		val plan = ScrapePlan(
			job.mode,
			config.fields,
			fieldSources,
			worker.session.limiter::usable,
			System.currentTimeMillis(),
		)
		val notBefore = job.notBefore ?: 0L
		// Each game's past attempts, grouped by game id for the filter and for scrapeGame.
		val attemptsByGame = worker.store.attempts(system, gameId).groupBy(
			{ it.gameId },
			{ FieldAttempt(it.source, it.field, it.result, it.at) },
		)
		val candidates = worker.store.candidates(system, gameId).filter { candidate ->
			val tried = attemptsByGame[candidate.id] ?: emptyList()
			if (!entryCache.containsKey(candidate.system)) {
				return@filter false
			}
			// Games tried since the job's cut-off are left alone.
			if (tried.any { it.at >= notBefore }) {
				return@filter false
			}
			val present = presentFields(
				candidate.boxArt,
				candidate.screenshot,
				candidate.titleScreen,
				candidate.wheel,
				candidate.marquee,
				candidate.video,
				candidate.manual,
				candidate.description,
			)
			val mode = plan.mode
			// REPLACE keeps every game, and modes other than MISSING keep every game when "info"
			// is wanted. Otherwise, in MISSING mode with box art present and the only video source
			// already tried, the game is dropped.
			if (mode == ScrapeMode.REPLACE || mode != ScrapeMode.MISSING && plan.fields.contains("info")) {
				true
			} else {
				// Keep the game while some wanted field has a usable source not tried for it yet.
				val triedSources = triedPairs(plan, tried)
				(plan.fields - present).any { field ->
					(plan.sources[field] ?: emptyList()).any { source ->
						plan.usable(source) && !triedSources.contains(Pair(source, field))
					}
				}
			}
		}
		// Systems with a favorite come first, then systems played more recently; within ties,
		// favorites and recent play lead, and system and id fix the order.
		val bySystem = candidates.groupBy { it.system }
		val systemRank = bySystem.mapValues { (_, games) ->
			Pair(games.maxOf { it.lastPlayed ?: 0L }, games.any { it.favorite })
		}
		val sorted = candidates.sortedWith(
			compareByDescending<ScrapeCandidate> { systemRank[it.system]?.second }
				.thenByDescending { systemRank[it.system]?.first }
				.thenByDescending { it.favorite }
				.thenByDescending { it.lastPlayed ?: 0L }
				.thenBy { it.system }
				.thenBy { it.id },
		)
		syncStats?.let { it.total = sorted.size + it.processed }
		ScrapeWorkerUtil.startBatch(sorted.size, false)
		updateForeground()
		// Outside REPLACE, the second-source pass runs first and its results are written before
		// the main pass; a stop reason from it ends the job.
		if (job.mode != ScrapeMode.REPLACE) {
			syncSystem(job, sorted, plan)?.let { return it }
			flushPending()
		}
		for (candidate in sorted) {
			checkBudget(job.id)?.let { return it }
			// Games deleted since the candidate query are skipped.
			val record = worker.store.gameById(candidate.id) ?: continue
			val entry = entryCache[record.system] ?: continue
			setCurrentKey(record.system)
			ScrapeWorkerUtil.showItem(entry.name, record.title)
			val tried = attemptsByGame[candidate.id] ?: emptyList()
			val result = try {
				withContext(Dispatchers.IO) { entry.scrapeGame(this@ScrapeSync, record, worker, plan, tried, job) }
			} catch (e: IOException) {
				return SyncOutcome.OFFLINE
			}
			val recordId = record.id
			val mode = job.mode
			// Set only when the buffer is empty, so the 3-second limit counts from the oldest
			// pending result.
			if (pendingEntries.isEmpty() && pendingRemovals.isEmpty()) {
				lastRunTime = SystemClock.elapsedRealtime()
			}
			val now = System.currentTimeMillis()
			// A game without metadata still gets a write, with empty metadata and its partial
			// flag.
			pendingEntries.add(ScrapeWrite(recordId, result.metadata ?: GameMetadata(), mode, result.partial))
			pendingRemovals.addAll(
				result.attempts.map { GameAttempt(recordId, it.source, it.field, it.result, now) },
			)
			syncStats?.let { stats ->
				stats.processed++
				if (result.metadata != null) {
					stats.matched++
				} else if (result.partial) {
					stats.partial++
				} else {
					stats.unmatched++
				}
			}
			// Partial results count as neither matched nor missed in the key counters.
			if (result.metadata != null) {
				counters.matched++
			} else if (!result.partial) {
				counters.missed++
			}
			// Write after 10 buffered results or 3 seconds since the first one.
			if (pendingEntries.size >= 10 || SystemClock.elapsedRealtime() - lastRunTime >= 3000L) {
				flushPending()
			}
			ScrapeWorkerUtil.showFound(result.metadata?.fields?.values?.toSet() ?: emptySet())
			// This shared count is what checkBudget compares with its limit of 150.
			val count = ++worker.scrapedCount
			if (batchFlush && count % 5 == 0) {
				updateForeground()
			}
		}
		return SyncOutcome.DONE
	}

	/** Fills fields from the second source for the listed games before the main pass. */
	suspend fun syncSystem(job: GameEntity, list: List<ScrapeCandidate>, plan: ScrapePlan): SyncOutcome? {
		// Without a second config the pass is skipped and the main pass runs on.
		val target = targetConfig ?: return null
		var currentSystem: String? = null
		for (candidate in list) {
			checkBudget(job.id)?.let { return it }
			val record = worker.store.gameById(candidate.id) ?: continue
			val entry = entryCache[record.system] ?: continue
			// The second config is flushed whenever the system changes, and once more at the end.
			if (record.system != currentSystem) {
				target.flush()
				currentSystem = record.system
			}
			// "info" is never fetched from the second source.
			val fields = fieldsToFetch(plan, presentFieldsOf(record)) - "info"
			if (fields.isEmpty()) {
				continue
			}
			ScrapeWorkerUtil.showItem(entry.name, record.title)
			val result = withContext(Dispatchers.IO) { target.scrape(record, entry, worker, fields) }
			// Games it finds nothing for leave no write and no attempt record.
			val metadata = result.metadata ?: continue
			if (pendingEntries.isEmpty() && pendingRemovals.isEmpty()) {
				lastRunTime = SystemClock.elapsedRealtime()
			}
			pendingEntries.add(ScrapeWrite(record.id, metadata, job.mode, false))
			if (pendingEntries.size >= 10 || SystemClock.elapsedRealtime() - lastRunTime >= 3000L) {
				flushPending()
			}
		}
		target.flush()
		return null
	}

	/** Switches the key results are reported under, reporting the previous one first. */
	suspend fun setCurrentKey(key: String) {
		// Consecutive games of one system keep adding to the same counters.
		if (key == pendingKey) {
			return
		}
		// The previous key is reported (which flushes the buffers) before the source flush and the
		// counter reset.
		pendingKey?.let { persistKey(it) }
		sourceConfig.flush()
		val options = keyCache
		if (options != null) {
			options.recentHits.clear()
			options.recentMisses.clear()
		}
		pendingKey = key
		counters = CounterHandle()
	}

	/** Runs one job end to end and always finishes it, even when cancelled. */
	suspend fun runSync(job: GameEntity): SyncOutcome? {
		// A count of 0 from markStarted means the job was not started, so the next job is taken
		// without calling finishJob.
		if (worker.store.markStarted(job.id, System.currentTimeMillis()) == 0) {
			return SyncOutcome.NEXT
		}
		val current = worker.store.job(job.id) ?: return SyncOutcome.NEXT
		syncStats = SyncStats(current)
		var outcome: SyncOutcome? = null
		try {
			outcome = if (job.scope == JobScope.CONSOLES) syncConsoles(current) else syncGame(current)
			return outcome
		} finally {
			// outcome is still null if the sync threw or was cancelled; NonCancellable lets
			// finishJob run after a cancellation.
			withContext(NonCancellable) { worker.finishJob(this@ScrapeSync, outcome, job) }
		}
	}

	/** Refreshes the worker's foreground notification when the setting allows it. */
	suspend fun updateForeground() {
		if (batchFlush) {
			try {
				worker.setForeground(
					buildForegroundInfo(worker.applicationContext, ScrapeWorkerUtil.progress.value),
				)
			} catch (e: Throwable) {
				// Failures to update the notification are ignored.
			}
		}
	}
}
