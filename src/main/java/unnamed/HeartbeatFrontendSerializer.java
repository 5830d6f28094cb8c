/*
 * Serializer for a structure with one boolean element, DISABLE_USERPASS_LOGIN at index 0, that
 * reads and writes FrontendConfig. The static block builds the shared descriptor once, and every
 * method uses it. childSerializers lists one boolean serializer to match element 0. Decoding reads
 * element indices until the decoder reports the end. Encoding leaves out a false flag unless the
 * encoder asks for defaults.
 */
package unnamed;

import unnamed.alias.BooleanValueSerializer;
import unnamed.alias.ContainerSource;
import unnamed.alias.FrontendConfig;
import unnamed.alias.StructureDescriptor;
import unnamed.alias.ValueDecoder;
import unnamed.alias.ValueEncoder;
import unnamed.alias.ValueSerializer;

public final class HeartbeatFrontendSerializer implements ContainerSource {
   public static final HeartbeatFrontendSerializer INSTANCE = new HeartbeatFrontendSerializer();
   private static final StructureDescriptor descriptor;

   static {
      GeneratedDescriptor generated = new GeneratedDescriptor("com.zenvevio.romm.api.Heartbeat.Frontend", INSTANCE, 1);
      generated.addElement("DISABLE_USERPASS_LOGIN", true);
      descriptor = generated;
   }

   @Override
   public final ValueSerializer[] childSerializers() {
      return new ValueSerializer[]{BooleanValueSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      StructureDescriptor descriptor = HeartbeatFrontendSerializer.descriptor;
      StructureDecoder dec = decoder.beginStructure(descriptor);
      boolean shouldContinue = true;
      // Bit 0 records whether element 0 was present in the input, and FrontendConfig receives it
      // alongside the value.
      int bitMask = 0;
      boolean disableUserPassLogin = false;

      while (shouldContinue) {
         int index = dec.decodeElementIndex(descriptor);
         // An index of -1 marks the end of the structure and ends the loop. Any index other than 0
         // is reported as an unknown field, and the method then returns null without calling
         // endStructure.
         if (index != -1) {
            if (index == 0) {
               disableUserPassLogin = dec.decodeBooleanElement(descriptor, 0);
               bitMask = 1;
               continue;
            }

            SerializationErrors.unknownField(index);
            return null;
         }

         shouldContinue = false;
      }

      dec.endStructure(descriptor);
      return new FrontendConfig(bitMask, disableUserPassLogin);
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      FrontendConfig config = (FrontendConfig)value;
      boolean disableUserPassLogin = config.disableUserPassLogin;
      StructureDescriptor descriptor = HeartbeatFrontendSerializer.descriptor;
      ValueEncoder structure = encoder.beginStructure(descriptor);
      // False is the default, so the element is written only when the flag is true or when
      // defaults are requested.
      if (structure.shouldEncodeElementDefault(descriptor) || disableUserPassLogin) {
         structure.encodeBooleanElement(descriptor, 0, disableUserPassLogin);
      }

      structure.endStructure(descriptor);
   }

   @Override
   public final StructureDescriptor getDescriptor() {
      return descriptor;
   }
}
