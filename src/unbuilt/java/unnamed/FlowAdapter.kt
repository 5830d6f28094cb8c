/*
 * Subscribes the collector to the wrapped flow through a CollectorWrapper tagged 19 for kind 0, or
 * a ForwardingCollector tagged 3 for any other kind.
 */
package unnamed

class FlowAdapter(
    val flow: ek1,
    val kind: Byte
) : mi1 {

    override suspend fun a(collector: ni1) {
        when (kind.toInt()) {
            0 -> {
                flow.a(CollectorWrapper(collector, 19.toByte()))
            }

            else -> {
                flow.a(ForwardingCollector(collector, 3.toByte()))
            }
        }

    }
}
