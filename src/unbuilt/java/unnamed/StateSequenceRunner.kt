/*
 * Walks states in order and, for each entry, calls the processor's enter or exit with the holder
 * and a running position, pausing whenever that call suspends. Before each call it saves the
 * array, processor, holder, advanced position, loop index and size into fields, and it sets label
 * to 1 or 2 so that w picks up at the next entry. Ordinal 0 entries are skipped but still advance
 * the position. Any other unknown ordinal logs and stops with null.
 */
package unnamed

import kotlin.coroutines.Continuation

class StateSequenceRunner(
    val states: Array<StateEntry>,
    val initialProcessor: StateMachine,
    val initialCurrent: StateHolder,
    completion: Continuation<Any?>?
) : lr5(2, completion), vp1 {

    var savedStates: Array<StateEntry>? = null
    var processor: StateMachine? = null
    var current: StateHolder? = null
    /**
     * Holds the position to use after a resume, already one past the value passed to the suspended
     * call.
     */
    var index: Int = 0
    var loopIndex: Int = 0
    var size: Int = 0
    var label: Byte = 0

    override fun j(p1: Any?, p2: Any?): Any? {
        return (u(p2 as Continuation<*>?, p1) as StateSequenceRunner).w(Unit)
    }

    override fun u(completion: Continuation<*>?, receiver: Any?): Continuation<Unit> {
        return StateSequenceRunner(states, initialProcessor, initialCurrent, completion as Continuation<Any?>?)
    }

    override fun w(result: Any?): Any? {
        val allStates: Array<StateEntry>
        val count: Int
        val startIdx: Int
        val proc: StateMachine
        val holder: StateHolder
        var idx: Int

        when (label.toInt()) {
            0 -> {
                allStates = states
                count = allStates.size
                startIdx = 0
                proc = initialProcessor
                holder = initialCurrent
                idx = 0
            }
            1, 2 -> {
                // A failed enter or exit is rethrown here, before the walk goes on.
                CoroutineSupport.throwOnFailure(result)
                // The walk resumes one past the entry whose call suspended. For example, a
                // suspension at i = 2 continues at i = 3, with idx restored from index.
                startIdx = loopIndex + 1
                count = size
                idx = index
                holder = current!!
                proc = processor!!
                allStates = savedStates!!
            }
            else -> {
                Logger.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        for (i in startIdx until count) {
            // the position is saved already advanced, so a resume goes on with the next entry
            val next = idx + 1
            when (allStates[i].ordinal) {
                0 -> {
                    // continue
                }
                1 -> {
                    savedStates = allStates
                    processor = proc
                    current = holder
                    index = next
                    loopIndex = i
                    size = count
                    label = 1
                    // If enter returns without suspending, the loop simply continues, and the
                    // saved fields are overwritten before the next call.
                    val r = proc.enter(holder, idx, this)
                    if (r == COROUTINE_SUSPENDED_VALUE) return COROUTINE_SUSPENDED_VALUE
                }
                2 -> {
                    savedStates = allStates
                    processor = proc
                    current = holder
                    index = next
                    loopIndex = i
                    size = count
                    label = 2
                    val r = proc.exit(holder, idx, this)
                    if (r == COROUTINE_SUSPENDED_VALUE) return COROUTINE_SUSPENDED_VALUE
                }
                else -> {
                    Logger.unexpected()
                    return null
                }
            }
            // idx goes up for every entry, including skipped ones. For ordinals [0, 1], enter
            // receives idx 1.
            idx = next
        }
        return Unit
    }
}

private val COROUTINE_SUSPENDED_VALUE = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
