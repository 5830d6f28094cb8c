/*
 * Returns the serializer held in SerializerHolder's static field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return SerializerHolder.serializer;
    }
}
