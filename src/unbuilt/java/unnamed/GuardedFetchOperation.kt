package unnamed

class GuardedFetchOperation(
    val client: FileSystemHandle,
    val clock: Clock2,
    val mutex: y55,
    val logger: Logger
) : us0 {
    override suspend fun a(): ss0 {
        // The lock is taken before the load and given back on success and on failure
        mutex.a()
        try {
            // A cast failure here still releases the mutex, because it happens inside the try.
            return ss4.j0(h91.k, bj(9.toByte(), null, xc(this, 4.toByte()))) as ss0
        } finally {
            mutex.d()
        }
    }

}
