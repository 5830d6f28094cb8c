package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * [CredentialStore.putAll] called as a compiled frame calls a suspend function (ContentInfoTask
 * kinds 5 and 6): [continuation] is resumed with the written record when the write suspends, and the
 * result is COROUTINE_SUSPENDED or the record.
 */
@Suppress("UNCHECKED_CAST")
fun CredentialStore.putAll(values: Map<String, String?>, continuation: Continuation<*>): Any? =
    suspend { putAll(values) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<ApiCredentials>)
