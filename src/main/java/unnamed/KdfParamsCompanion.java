package unnamed;

import kotlinx.serialization.KSerializer;

/** KdfParams' companion (missing from the first commit): its serializer. */
public final class KdfParamsCompanion {
    public final KSerializer<KdfParams> serializer() {
        return KdfParamsSerializer.INSTANCE;
    }
}
