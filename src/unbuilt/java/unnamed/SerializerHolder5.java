/*
 * Returns the shared SwitchInfoSerializer instance as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder5 {

   public final KSerializer serializer() {
      return SwitchInfoSerializer.INSTANCE;
   }
}
