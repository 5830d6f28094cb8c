/*
 * Calls one of two PinItemsAction methods as a suspend lambda, with mode choosing which: mode 0
 * calls handleByName(name, item) and mode 1 calls handleItem(item, name). The mode is fixed by
 * which constructor ran, and create keeps it by calling the constructor with the matching argument
 * order. Each invokeSuspend calls the service once and, on resume, only checks for failure. The
 * service's own result is discarded and Unit is returned.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ServiceCallContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {

    var started: Boolean = false
    /**
     * 0 comes from the name-first constructor and 1 from the item-first one; no other value is
     * set.
     */
    val mode: Byte
    val service: PinItemsAction
    val item: ImageRequest
    val name: String

    constructor(service: PinItemsAction, item: ImageRequest, name: String, continuation: Continuation<*>?) : super(2, continuation) {
        this.mode = 1
        this.service = service
        this.item = item
        this.name = name
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mode = this.mode
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        // Both branches act the same because create carries the mode into the new instance.
        when (mode.toInt()) {
            0 -> return (create(completion, scope) as ServiceCallContinuation).invokeSuspend(Unit)
            else -> return (create(completion, scope) as ServiceCallContinuation).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val mode = this.mode
        val name = this.name
        val item = this.item
        val service = this.service
        when (mode.toInt()) {
            0 -> return ServiceCallContinuation(service, name, item, completion)
            else -> return ServiceCallContinuation(service, item, name, completion)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val mode = this.mode
        var result: Any? = Unit
        val name = this.name
        val item = this.item
        val service = this.service
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ContentState.throwOnFailure(value)
                    } else {
                        Logger.log("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ContentState.throwOnFailure(value)
                    // Marked before the call so the resumed invocation only rethrows a failure.
                    this.started = true
                    if (service.handleByName(name, item, this) === suspended) {
                        result = suspended
                    }
                }
                // Unit when handleByName finished without suspending, otherwise the suspension
                // marker.
                return result
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ContentState.throwOnFailure(value)
                    } else {
                        Logger.log("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ContentState.throwOnFailure(value)
                    this.started = true
                    if (service.handleItem(item, name, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }

    /**
     * The name-first argument order selects mode 0; since name and item have different types,
     * swapping them at a call site picks the other constructor and the other service method.
     */
    constructor(service: PinItemsAction, name: String, item: ImageRequest, continuation: Continuation<*>?) : super(2, continuation) {
        this.mode = 0
        this.service = service
        this.name = name
        this.item = item
    }
}
