/*
 * Hands out the shared SerializerHolder6Serializer.INSTANCE from its serializer method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder6 {
  public final KSerializer serializer() {
    return SerializerHolder6Serializer.INSTANCE;
  }
}
