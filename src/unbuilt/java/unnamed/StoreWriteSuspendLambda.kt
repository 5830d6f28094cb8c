/*
 * Defers a call to SyncRepository.resolveBundle, passing the seven stored arguments in order and
 * returning whatever it yields.
 */
package unnamed

class StoreWriteSuspendLambda(
    val store: SyncRepository,
    val key: String,
    val label: String,
    val source: String,
    val options: Map<String, String>,
    val filter: ModeFilter,
    val tags: Set<String>,
    val timeoutMillis: Long
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return store.resolveBundle(key, label, source, options, filter, tags, timeoutMillis)
    }

}
