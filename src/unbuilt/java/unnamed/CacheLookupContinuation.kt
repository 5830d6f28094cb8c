/*
 * Fetches an artwork value for a name and version, first from WallpaperCache.cache and otherwise
 * by loading it on IoDispatcher, then writes it into a MutableStateHolder. invoke passes the
 * holder to create, which parks it in holder. The first invokeSuspend moves it to resultState so
 * the resumed call can still reach it after suspension. The holder is written once, after a cache
 * hit or after the load finishes.
 */
package unnamed

class CacheLookupContinuation(val cacheName: String, val version: Int, val useCache: Boolean, continuation: Continuation<*>?) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var resultState: MutableStateHolder? = null
    var started: Boolean = false
    var holder: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val state = p1 as MutableStateHolder
        return (create(p2 as Continuation<*>, state) as CacheLookupContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val version = this.version
        val useCache = this.useCache
        val continuation = CacheLookupContinuation(cacheName, version, useCache, completion)
        continuation.holder = value
        return continuation
    }

    override fun invokeSuspend(result: Any?): Any? {
        var state = this.holder as MutableStateHolder?
        var value = result
        val started = this.started
        if (started) {
            if (!started) {
                Logger.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            state = resultState
            ContentState.throwOnFailure(value)
        } else {
            ContentState.throwOnFailure(value)
            val entries = WallpaperCache.entries
            holder = null
            resultState = state
            this.started = true
            // The key joins name and version: cacheName "cover" with version 3 gives "cover#3", so
            // a different version misses the cached entry.
            val key = cacheName + "#" + version
            value = WallpaperCache.cache[key]
            if (value == null) {
                val dispatcher = Coroutines.defaultDispatcher
                // not cached yet: load it on the background dispatcher
                value = TaskRunner.withContext(IoDispatcher.instance, ArtworkLoad(cacheName, useCache, version, key, null), this)
            }
            if (value === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        // Reached with the cached value, the result of a load that did not suspend, or the result
        // passed in on resume.
        state!!.setValue(value)
        return Unit
    }

}
