package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The games repository's metadata edit as ContentInfoTask kind 12 calls it, the way a compiled frame
 * calls a suspend function (the game, the metadata to apply, the frame): declared nowhere in the
 * first commit and called only from that kind, which no line makes. Its body is in no line: it does
 * nothing and never suspends, and its result (Unit) is only tested for COROUTINE_SUSPENDED.
 */
fun GameRepository.applyMetadata(request: ImageRequest, metadata: MetadataInput, continuation: Continuation<*>): Any? = Unit

/**
 * The game library's play-status write as ContentInfoTask kind 19 calls it, the way a compiled frame
 * calls a suspend function (the game's id, the status, the frame): declared nowhere in the first
 * commit; it stores the status as the games dao's setStatus does, and its result (Unit) is only
 * tested for COROUTINE_SUSPENDED.
 */
@Suppress("UNCHECKED_CAST")
fun GameLibrary.setStatus(id: Long, status: PlayStatus, continuation: Continuation<*>): Any? =
    suspend { database.gameDao().setStatus(id, status) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** The launcher view model's game library (ContentInfoTask kind 19): the container's, as the home reads its games. */
val LauncherViewModel.gameLibrary: GameLibrary get() = app.gameLibrary
