/*
 * Hands out the shared CompanionSerializer.INSTANCE from its one serializer method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CompanionSerializerHolder {
  public final KSerializer serializer() {
    return CompanionSerializer.INSTANCE;
  }
}
