package unnamed

// ni1 here is kotlinx's FlowCollector, which the override of Flow's collect (a) takes
import unnamed.alias.ni1

class TransformingFlow(private val upstream: mi1, private val kind: Byte) : mi1 {

    // Each kind wraps the downstream collector in a different stage before collecting upstream.
    override suspend fun a(collector: ni1) {
        when (kind.toInt()) {
            1 -> upstream.a(MappingCollector(collector, 2))
            3 -> upstream.a(MappingCollector(collector, 6))
            8 -> upstream.a(MappingCollector(collector, 21))
            9 -> upstream.a(MappingCollector(collector, 22))
            10 -> upstream.a(MappingCollector(collector, 24))
            // The other kinds and the one-argument constructor wait in TransformingFlow.2.kt.
            else -> throw UnsupportedOperationException("TransformingFlow kind $kind is not built")
        }
    }
}
