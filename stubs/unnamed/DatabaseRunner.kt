package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking as roomPerformBlocking
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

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

/** Stands for androidx.room.coroutines.FlowUtil.createFlow. */
object FlowFactory {
    @JvmStatic
    fun <R> create(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (Database) -> R): Flow<R> =
        createFlow(db, inTransaction, tableNames) { block(Database.of(it)) }
}
