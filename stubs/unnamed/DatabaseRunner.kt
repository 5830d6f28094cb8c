package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking as roomPerformBlocking
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Stands for androidx.room.util.DBUtil (performSuspending, performBlocking) and
 * androidx.room.coroutines.FlowUtil (createFlow), the calls Room's generated DAO code makes. The
 * block gets the connection as the app's Database.
 */
object DatabaseRunner {
    @JvmStatic
    suspend fun <R> perform(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Database) -> R): R =
        performSuspending(db, isReadOnly, inTransaction) { block(Database.of(it)) }

    @JvmStatic
    fun <R> performBlocking(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (Database) -> R): R =
        roomPerformBlocking(db, isReadOnly, inTransaction) { block(Database.of(it)) }
}

/**
 * One name for two things: its companion's create stands for androidx.room.coroutines.FlowUtil.createFlow
 * (and its collectAsState for Compose's Flow.collectAsState);
 * the class is the launcher screen's flows over the setup's state (missing from the first commit,
 * written from LauncherScaffold's call): kind 9 whether the setup runs, kind 10 whether a setup
 * sheet shows over it (the setup panel, which takes the screen's keys).
 */
@Suppress("UNCHECKED_CAST")
class FlowFactory(@JvmField val source: jk4, @JvmField val kind: Byte) :
    Flow<Boolean> by ((source as Any as kotlinx.coroutines.flow.StateFlow<SetupState>).map {
        if (kind.toInt() == 9) it.running else it.running && it.sheet != null
    }) {
    companion object {
        @JvmStatic
        fun <R> create(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (Database) -> R): Flow<R> =
            createFlow(db, inTransaction, tableNames) { block(Database.of(it)) }

        /** Flow.collectAsState(initial), as the art picker calls it under this name (ComposeSupport). */
        @JvmStatic
        fun <T> collectAsState(flow: Any?, initial: Any?, composer: Any?, changed: Int, defaults: Int): T =
            ComposeSupport.collectAsState(flow, initial, composer, changed, defaults) as T
    }
}
