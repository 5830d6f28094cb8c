package unnamed

// Both variants apply the stock entry of the request.
private class SuspendInvokeLambda(
    private val variant: Byte,
    private val host: AppLauncher,
    private val request: RouteState,
) {
    /**
     * The variant is never read, so every instance runs the same stock update.
     */
    suspend operator fun invoke() {
        (host.owner.stock).applyStock(request.entry.id)
    }
}
