/*
 * Hands out the shared EntryBackupSerializer.INSTANCE on every serializer call.
 */
package unnamed;

public final class SerializerHolder2 {
    public final ts2 serializer() {
        return EntryBackupSerializer.INSTANCE;
    }
}
