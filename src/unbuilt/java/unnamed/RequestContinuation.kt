/*
 * Loads one page of articles for a MangaEntry, then hands the owner's pending set, the sink and
 * the request key to owner.deliver. The first invokeSuspend calls articleList.load with pageIndex
 * and pageSize. If that suspends, delivery happens on resume after the failure check; otherwise it
 * happens right away. The value returned by load is not used here.
 */
package unnamed

import java.util.HashSet

class RequestContinuation(val owner: SourceRef, val request: MangaEntry, val pageIndex: Int, val pageSize: Int, val pending: HashSet<*>, val sink: RequestSink, continuation: Continuation<*>?) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<*>, scope) as RequestContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val pending = this.pending
        val sink = this.sink
        return RequestContinuation(owner, request, pageIndex, pageSize, pending, sink, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        val request = this.request
        val owner = this.owner
        if (started) {
            if (!started) {
                Logger.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ContentState.throwOnFailure(result)
        } else {
            ContentState.throwOnFailure(result)
            val articles = owner.articleList
            // Set before load so a resumed call goes straight to delivery instead of loading
            // again.
            this.started = true
            val outcome = articles.load(request, this.pageIndex, this.pageSize, this)
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }

        val sink = this.sink
        val key = request.key
        owner.deliver(this.pending, sink, key)
        return Unit
    }
}
