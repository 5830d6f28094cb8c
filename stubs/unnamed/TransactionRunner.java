// Compile-time declaration of androidx.room.RoomDatabase (room-runtime) under the name the scrape
// store's holders give it (ValueHolder3; GameDao.kt imports it under this name); src/main/mapping/
// TransactionRunner.txt renames it and drops this declaration.
package unnamed;

public abstract class TransactionRunner {
}
