package unnamed

/** Combines two flow values into a pair. */
class PairCombiner(val kind: Int) : suspend (Any?, Any?) -> Pair<Any?, Any?> {
    override suspend fun invoke(a: Any?, b: Any?): Pair<Any?, Any?> = Pair(a, b)
}
