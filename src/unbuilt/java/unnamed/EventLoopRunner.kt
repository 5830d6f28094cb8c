package unnamed

import kotlinx.coroutines.yield

class EventLoopRunner(
    val flow: Channel<Any?>,
    val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each value is wrapped with this runner's mode before sending.
        flow.send(ValueChannel(mode, value))
        // Lets the other senders run before the next value is sent
        yield()
    }
}
