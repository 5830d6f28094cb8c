/*
 * Returns the shared DeviceSerializer instance on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DeviceSerializerHolder {
    public final KSerializer serializer() {
        return DeviceSerializer.INSTANCE;
    }
}
