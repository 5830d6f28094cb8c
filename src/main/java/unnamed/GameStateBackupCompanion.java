package unnamed;

import kotlinx.serialization.KSerializer;

/** GameStateBackup's companion (missing from the first commit): its serializer. */
public final class GameStateBackupCompanion {
    public final KSerializer<GameStateBackup> serializer() {
        return GameStateBackupSerializer.INSTANCE;
    }
}
