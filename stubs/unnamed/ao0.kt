package unnamed

/** Stands for kotlinx.coroutines.CoroutineScope. */
typealias ao0 = kotlinx.coroutines.CoroutineScope

/** Stands for kotlin.coroutines.Continuation, as the compiled coroutine code passes it. */
typealias fm0 = kotlin.coroutines.Continuation<Any?>
