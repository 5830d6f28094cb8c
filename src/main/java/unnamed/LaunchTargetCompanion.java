package unnamed;

import kotlinx.serialization.KSerializer;

/** LaunchTarget's companion (missing from the first commit): its serializer, as GameStateBackup's hands out its own. */
public final class LaunchTargetCompanion {
    public final KSerializer<LaunchTarget> serializer() {
        return LaunchTargetSerializer.INSTANCE;
    }
}
