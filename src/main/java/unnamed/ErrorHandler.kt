/*
 * Feeds a ValueSink: handle turns an IOException into SettingsMap(true) and rethrows any other
 * error, and runAll emits the first non-idle status, or IdleStatus.
 */
package unnamed

import java.io.IOException

class ErrorHandler {

    suspend fun handle(collector: ValueSink, e: Throwable) {
        if (e !is IOException) throw e
        collector.emit(SettingsMap(true))
    }

    suspend fun runAll(collector: ValueSink, statuses: Array<SyncStatus>) {
        var found: SyncStatus? = null
        for (status in statuses) {
            if (status != IdleStatus) {
                found = status
                break
            }
        }
        collector.emit(found ?: IdleStatus)
    }
}
