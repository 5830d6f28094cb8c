package unnamed

/** Combines the five status values that the shortcuts show into one list, in order. */
class ShortcutCombiner(val extra: Any?) : suspend (Any?, Any?, Any?, Any?, Any?) -> List<Any?> {
    override suspend fun invoke(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): List<Any?> = listOf(a, b, c, d, e)
}
