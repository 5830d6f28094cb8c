package unnamed

import kotlin.coroutines.Continuation

/**
 * The games repository's metadata edit as ContentInfoTask kind 12 calls it, the way a compiled frame
 * calls a suspend function (the game, the metadata to apply, the frame): declared nowhere in the
 * first commit and called only from that kind, which no line makes. Its body is in no line: it does
 * nothing and never suspends, and its result (Unit) is only tested for COROUTINE_SUSPENDED.
 */
fun GameRepository.applyMetadata(request: ImageRequest, metadata: MetadataInput, continuation: Continuation<*>): Any? = Unit
