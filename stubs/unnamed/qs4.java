package unnamed;

// Compile-time declaration of androidx.work.impl.WorkDatabase under R8's name qs4 (the work manager's
// database that its cancel steps run in one transaction): o(Runnable) is RoomDatabase's
// runInTransaction(Runnable), the one member of the database that takes a Runnable. Bound by
// src/main/mapping/qs4.txt and dropped from the output.
public abstract class qs4 {
    public abstract void o(Runnable body);
}
