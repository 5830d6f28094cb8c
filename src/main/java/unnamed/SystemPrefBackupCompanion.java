package unnamed;

import kotlinx.serialization.KSerializer;

/** SystemPrefBackup's companion (missing from the first commit): its serializer. */
public final class SystemPrefBackupCompanion {
    public final KSerializer<SystemPrefBackup> serializer() {
        return SystemPrefBackupSerializer.INSTANCE;
    }
}
