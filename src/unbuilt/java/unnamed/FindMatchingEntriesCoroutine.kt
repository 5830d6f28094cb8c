/*
 * Brings the home entries stored under id -30 in line with a list of targets, then renumbers their
 * positions. It loads the entries and adds a CONTINUE entry when every loaded entry's type is
 * SPACE or null. For each target that no entry matches, it calls HomeRepository.addEntry. It adds
 * a RANDOM entry at the end when none is present, then reloads the entries and rewrites any
 * position that differs from its index. Before each suspending call it saves its locals in the
 * fields and sets state, so that a resume re-enters through the when at the matching step.
 */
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

class FindMatchingEntriesCoroutine(
    val repository: HomeRepository,
    val targets: List<FindTarget>,
    completion: CoroutineContinuation?
) : CoroutineLambda(1, completion), OneArgFunction {

    /**
     * These fields carry locals across suspensions, and each one is read back only by the case of
     * the when that matches state.
     */
    var entries: List<HomeEntryEntity>? = null
    var api: PlaylistApi? = null
    var repositoryRef: HomeRepository? = null
    var iterator: Iterator<*>? = null
    var savedIndex: Int = 0
    var savedValue: Int = 0
    var savedId: Long = 0
    /**
     * state is the resume label: 1 after the first load, 2 after the CONTINUE insert, 3 after an
     * addEntry, 4 after getMaxPosition, 5 after the RANDOM insert, 6 after the reload and 7 after
     * a position update.
     */
    var state: Byte = 0

    override fun transform(o: Any?): Any? {
        val completion = o as CoroutineContinuation
        return FindMatchingEntriesCoroutine(repository, targets, completion).invokeSuspend(UnitMarker.INSTANCE)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(o: Any?): Any? {
        var repository = this.repository
        val dao = repository.dao
        val state = this.state
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        var loaded: Any? = null
        var list: List<HomeEntryEntity>? = null
        var targetIterator: Iterator<*>? = null
        var owner: HomeRepository? = null
        var insertApi: PlaylistApi? = null
        var randomId = 0L
        var randomFirst = 0
        var randomSecond = 0
        var maxPosition: Any? = null
        var reloaded: Any? = null
        var renumber: Iterator<*>? = null
        var index = 0

        // Point to continue from: 0 entries loaded, 2 check targets, 3 remaining targets,
        // 4 insert the RANDOM entry, 5 reload entries, 6 renumber, 7 remaining renumbering
        var step = 0
        // Each case restores what was saved before that suspension and sets step, so the blocks
        // below skip the work that already ran. Case 1 takes the loaded list from o, case 4 the
        // max position, and case 6 the reloaded list.
        when (state.toInt()) {
            0 -> {
                Objects2.throwOnFailure(o)
                this.state = 1
                loaded = dao.getEntries(-30L, this)
                if (loaded === suspended) return suspended
                step = 0
            }
            1 -> {
                Objects2.throwOnFailure(o)
                loaded = o
                step = 0
            }
            2 -> {
                list = entries
                Objects2.throwOnFailure(o)
                step = 2
            }
            3 -> {
                targetIterator = iterator
                owner = repositoryRef
                list = entries
                Objects2.throwOnFailure(o)
                step = 3
            }
            4 -> {
                randomId = savedId
                randomSecond = savedValue
                randomFirst = savedIndex
                insertApi = api
                Objects2.throwOnFailure(o)
                maxPosition = o
                step = 4
            }
            5 -> {
                Objects2.throwOnFailure(o)
                step = 5
            }
            6 -> {
                Objects2.throwOnFailure(o)
                reloaded = o
                step = 6
            }
            7 -> {
                index = savedIndex
                renumber = iterator
                repository = repositoryRef!!
                Objects2.throwOnFailure(o)
                step = 7
            }
            else -> {
                Logger.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (step == 0) {
            val loadedList = loaded as List<HomeEntryEntity>
            list = loadedList
            // The CONTINUE entry is only added while no entry has a type other than SPACE
            val hasOtherType = loadedList.any { entry ->
                val type = entry.type
                type != null && type != "SPACE"
            }
            if (!hasOtherType) {
                // pick chooses one pair from the kind's ranges, and its two numbers fill the level
                // and delay slots. The position is -1, and the final pass rewrites any position
                // that differs from its index.
                val pair = CollectionUtils.pick(HomeEntryList.CONTINUE.ranges) as ValuePair
                val first = (pair.first as Number).toInt()
                val second = (pair.second as Number).toInt()
                val entry = HomeEntryEntity(-30L, -1, null, null, null, "CONTINUE", first, second, 57)
                entries = loadedList
                savedIndex = first
                savedValue = second
                this.state = 2
                if (dao.insert(entry, this) === suspended) return suspended
            }
            step = 2
        }

        if (step == 2) {
            // This runs only on the first pass. A resume at state 3 continues the saved iterator
            // instead, so no target is checked twice.
            targetIterator = targets.iterator()
            owner = repository
            step = 3
        }

        if (step == 3) {
            val current = list!!
            val matchIter = targetIterator!!
            while (matchIter.hasNext()) {
                val d = matchIter.next() as FindTarget
                // A target matches an entry when its non-null first equals relatedFeature, its
                // non-null second equals index, or its non-null third equals skyboxPath. A target
                // whose three parts are all null never matches, so it is always added.
                val k = d.first as Long?
                val l = d.second as Long?
                val m = d.third as String?
                val found = current.any { q1 ->
                    (k != null && q1.relatedFeature == k) ||
                        (l != null && q1.index == l) ||
                        (m != null && EqualityUtils.areEqual(q1.skyboxPath, m))
                }
                if (!found) {
                    entries = current
                    api = null
                    repositoryRef = owner
                    iterator = matchIter
                    savedIndex = 0
                    this.state = 3
                    // Targets are checked against the list as first loaded, so two equal unmatched
                    // targets each lead to an addEntry call.
                    if (owner!!.addEntry(-30L, k, l, m, this) === suspended) return suspended
                }
            }

            // Only the list loaded at the start is searched here.
            val hasRandom = current.any { EqualityUtils.areEqual(it.type, "RANDOM") }
            if (hasRandom) {
                step = 5
            } else {
                val pair = CollectionUtils.pick(HomeEntryList.RANDOM.ranges) as ValuePair
                randomFirst = (pair.first as Number).toInt()
                randomSecond = (pair.second as Number).toInt()
                entries = null
                api = dao
                repositoryRef = null
                iterator = null
                savedIndex = randomFirst
                savedValue = randomSecond
                savedId = -30L
                this.state = 4
                maxPosition = dao.getMaxPosition(-30L, this)
                if (maxPosition === suspended) return suspended
                insertApi = dao
                randomId = -30L
                step = 4
            }
        }

        if (step == 4) {
            // The RANDOM entry goes one past the highest position; for example, a max of 4 gives
            // position 5.
            val position = (maxPosition as Number).toInt() + 1
            val entry = HomeEntryEntity(randomId, position, null, null, null, "RANDOM", randomFirst, randomSecond, 57)
            entries = null
            api = null
            savedIndex = randomFirst
            savedValue = randomSecond
            this.state = 5
            if (insertApi!!.insert(entry, this) === suspended) return suspended
            step = 5
        }

        if (step == 5) {
            entries = null
            api = null
            repositoryRef = null
            iterator = null
            this.state = 6
            // The entries are reloaded so that the renumbering sees the entries inserted above.
            reloaded = dao.getEntries(-30L, this)
            if (reloaded === suspended) return suspended
            step = 6
        }

        if (step == 6) {
            renumber = (reloaded as Iterable<*>).iterator()
            index = 0
        }

        // Walks the reloaded entries in the order returned and writes index i to each entry whose
        // position is not i. For example, positions -1, 0, 1 become 0, 1, 2 with three updates.
        // savedIndex carries the next index across a suspended update.
        val iter = renumber!!
        while (true) {
            if (!iter.hasNext()) {
                return UnitMarker.INSTANCE
            }
            val item = iter.next()
            val next = index + 1
            // This guards against the counter wrapping past Int.MAX_VALUE.
            if (index < 0) {
                CollectionChecks.throwIndexOverflow()
                throw NullPointerException()
            }
            val entry = item as HomeEntryEntity
            if (entry.position != index) {
                val entryApi = repository.dao
                val id = entry.id
                entries = null
                api = null
                repositoryRef = repository
                iterator = iter
                savedIndex = next
                savedValue = index
                this.state = 7
                if (entryApi.updatePosition(id, index, this) === suspended) return suspended
            }
            index = next
        }
    }
}
