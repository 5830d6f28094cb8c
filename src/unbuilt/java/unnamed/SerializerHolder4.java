/*
 * Gives callers the shared PayloadSerializer instance through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder4 {
   public final KSerializer serializer() {
      return PayloadSerializer.INSTANCE;
   }
}
