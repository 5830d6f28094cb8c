/*
 * Variant 0 reports a launch of the request; any other variant stores the inverse of the request's
 * enabled flag under its id.
 */
package unnamed

class RefreshSuspendLambda(
    val source: AppLauncher,
    val request: ImageRequest,
    val variant: Byte
) : suspend (ao0) -> Unit {
    override suspend fun invoke(scope: ao0) {
        if (variant == 0.toByte()) {
            source.reportLaunch(request)
            return
        } else {
            source.repository.dao.setEnabled(request.id, !request.enabled)
            return
        }
    }

}
