/*
 * Returns the shared OptionSerializer instance on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class OptionSerializerHolder {
    public final KSerializer serializer() {
        return OptionSerializer.INSTANCE;
    }
}
