package unnamed

import kotlinx.coroutines.delay

/** Re-reads a system access every [intervalSeconds] while it runs, so a grant is noticed. */
class AccessMonitor(val access: SystemAccess, val intervalSeconds: Int) {
    suspend fun run() {
        while (true) {
            access.refresh()
            delay(intervalSeconds * 1000L)
        }
    }
}
