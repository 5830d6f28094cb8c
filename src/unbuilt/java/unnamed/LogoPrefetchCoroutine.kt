package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LogoPrefetchCoroutine(
    private val service: SnapshotStore,
    private val source: PendingEdits,
) : suspend () -> Snapshot {

    override suspend fun invoke(): Snapshot {
        val mutex = Mutex()
        val closed = Ref.BooleanRef()
        val data = Ref.ObjectRef<Any?>()
        data.element = service.load(true).data
        val scope = EditScope(mutex, closed, data, service)
        // Apply the queued edits to the scope, then drop the queue.
        source.edits?.forEach { it.applyTo(scope) }
        source.edits = null
        // Mark the scope closed so that later edits through it are rejected.
        mutex.withLock { closed.element = true }
        val value = data.element
        // A null value gives hash 0, the same as a value whose hashCode is 0.
        val hash = value?.hashCode() ?: 0
        // The revision is read after the queued edits are applied, so it covers them.
        val revision = service.revisions().current()
        return Snapshot(hash, revision, value)
    }
}
