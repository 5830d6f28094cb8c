/*
 * Each emitted value must be a Set or the cast throws. The wrapped collector then receives
 * ItemMapper's resolution of the config rather than the set itself.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DelegatingCollector(
    val upstream: FlowCollector<Any?>,
    val config: PaletteRepository,
    val enabled: Boolean,
    val dispatcher: (Any?) -> Unit
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        value as Set<*>
        val mapped = ItemMapper.resolve(config, true, enabled, dispatcher)
        upstream.emit(mapped)
    }
}
