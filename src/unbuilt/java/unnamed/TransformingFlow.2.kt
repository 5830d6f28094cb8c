package unnamed

// The rest of TransformingFlow: the kinds whose stages the build lacks; kinds 1, 3, 8, 9 and 10 are built
// in src/main/java/unnamed/TransformingFlow.kt.

class TransformingFlow(private val upstream: mi1, private val kind: Byte) : mi1 {

    /**
     * Callers that omit kind get 12, the branch that builds MappingCollector with its default
     * arguments.
     */
    constructor(upstream: mi1) : this(upstream, 12) {
        val tag = ArtDownloader.DEFAULT_ARGS
    }

    // Each kind wraps the downstream collector in a different stage before collecting upstream.
    override suspend fun a(collector: ni1) {
        // Any kind outside 0..12, including negative byte values, falls through to
        // SuspendingConfigLoader.
        when (kind.toInt()) {
            0 -> upstream.a(MappingCollector(collector, 0))
            2 -> {
                // A fresh BoolHolder on every call keeps state from being shared between separate
                // collections.
                val wrapper = BoolHolder()
                upstream.a(LauncherTask(wrapper, false, collector, 4))
            }
            4 -> upstream.a(MappingCollector(collector, 8))
            5 -> upstream.a(MappingCollector(collector, 9))
            6 -> upstream.a(MappingCollector(collector, 10))
            7 -> upstream.a(MappingCollector(collector, 20))
            11 -> upstream.a(MappingCollector(collector, 26))
            12 -> {
                val tag = ArtDownloader.DEFAULT_ARGS
                upstream.a(MappingCollector(collector))
            }
            else -> upstream.a(SuspendingConfigLoader(collector, 1))
        }
    }
}
