/*
 * Emits a wrapped form of items[index] into the SettingsExporter given as the lambda's first
 * argument, once, then completes with Unit. caseIndex picks the wrapper type and its numeric tag.
 * create copies the argument into value, and invokeSuspend reads it and then clears the field
 * before emitting.
 */
package unnamed

class ItemInvokeCoroutine(
    val items: List<*>,
    val index: Int,
    completion: CoroutineContinuation?,
    val caseIndex: Byte
) : CoroutineLambda(2, completion), TwoArgFunction {

    var started = false
    var value: Any? = null

    override fun applyPair(p1: Any?, p2: Any?): Any? {
        val result = create(p2 as CoroutineContinuation, p1)
        return (result as ItemInvokeCoroutine).invokeSuspend(UnitMarker.INSTANCE)
    }

    override fun create(fm: CoroutineContinuation, value: Any?): CoroutineContinuation {
        // Indexes past the known cases fall back to the last one
        val variant: Byte = if (caseIndex in 0..4) caseIndex else 5
        val coroutine = ItemInvokeCoroutine(items, index, fm, variant)
        // The first lambda argument is kept in this field because invokeSuspend receives only the
        // resume result.
        coroutine.value = value
        return coroutine
    }

    override fun invokeSuspend(o: Any?): Any? {
        val variant = caseIndex
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val unit = UnitMarker.INSTANCE
        val gb = value as SettingsExporter?
        val started = this.started
        if (started) {
            if (!started) {
                Logger.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Objects2.throwOnFailure(o)
        } else {
            Objects2.throwOnFailure(o)
            val r1 = items[index]
            // The field is cleared before the emit so the frame holds no reference while
            // suspended, since gb already has it.
            value = null
            this.started = true
            val holder: Any = when (variant.toInt()) {
                0 -> CaseHolder(r1, 20)
                1 -> CaseHolder(r1, 19)
                2 -> CaseHolder(r1, 28)
                3 -> CaseValue(r1, 2)
                4 -> CaseHolder(r1, 26)
                else -> CaseHolder(r1, 25)
            }
            val result = gb!!.emit(holder, this)
            if ((if (result !== suspended) unit else result) === suspended) return suspended
        }
        return unit
    }
}
