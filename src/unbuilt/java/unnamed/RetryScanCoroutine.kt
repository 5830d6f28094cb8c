/*
 * Re-issues owner.start with the same request and block on each invocation.
 */
package unnamed

class RetryScanCoroutine(
    val owner: ScanController,
    val request: StartMode,
    val block: Function2<Any?, Any?, Any?>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.start(request, block)
}
