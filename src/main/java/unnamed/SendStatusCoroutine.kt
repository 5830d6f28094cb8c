package unnamed

// CoroutineLambda is Kotlin's SuspendLambda here, the base this lambda extends
import unnamed.alias.SuspendFrameLambda as CoroutineLambda
// OneArgFunction is Kotlin's Function1 under the member name transform
import unnamed.Transformer as OneArgFunction
// UnitMarker is kotlin.Unit
import unnamed.UnitValue as UnitMarker
// CoroutineSignal holds the COROUTINE_SUSPENDED marker
import unnamed.bo0 as CoroutineSignal
// PlaylistApi is the type of HomeRepository.dao, the home entries' statements
import unnamed.HomeDao as PlaylistApi
// HomeEntryList is the board's tile kind here, whose name goes into the entry's type column
import unnamed.TileKind as HomeEntryList

class SendStatusCoroutine(
    val repository: HomeRepository,
    val entries: HomeEntryList,
    val level: Int,
    val delay: Int,
    completion: CoroutineContinuation?
) : CoroutineLambda(1, completion), OneArgFunction {

    var service: PlaylistApi? = null
    var type: Long = 0
    var state: Byte = 0

    override fun transform(o: Any?): Any? {
        val completion = o as CoroutineContinuation
        return SendStatusCoroutine(repository, entries, level, delay, completion).invokeSuspend(UnitMarker.INSTANCE)
    }

    /**
     * States: 0 runs first, 1 resumes after getMaxPosition, 2 resumes after insert and returns its
     * result unchanged.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val state = this.state
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val id: Long
        val api: PlaylistApi
        val o2: Any?
        if (state.toInt() != 0) {
            if (state.toInt() != 1) {
                if (state.toInt() == 2) {
                    Objects2.throwOnFailure(o)
                    return o
                }
                Logger.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            id = type
            api = service!!
            Objects2.throwOnFailure(o)
            o2 = o
        } else {
            Objects2.throwOnFailure(o)
            api = repository.dao
            // The dao and id are kept in fields so that state 1 can finish the insert after
            // getMaxPosition suspends.
            service = api
            id = -30L
            type = -30L
            this.state = 1
            o2 = api.getMaxPosition(-30L, this)
            if (o2 === suspended) return suspended
        }
        // The new entry goes one past the current highest position; a maximum of 4 gives 5.
        val index = (o2 as Number).toInt() + 1
        val ordinal = entries.name
        val entry = HomeEntryEntity(id, index, null, null, null, ordinal, level, delay, 57)
        // The dao is no longer needed once the insert starts, because state 2 only returns the
        // result.
        service = null
        this.state = 2
        val o3 = api.insert(entry, this)
        if (o3 !== suspended) return o3
        return suspended
    }
}
