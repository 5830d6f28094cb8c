/*
 * Converts RommFile to and from any kotlinx.serialization format, using a descriptor with three
 * elements: file_name, file_size_bytes and is_top_level. deserialize reads elements in whatever
 * order the decoder reports them and records each one seen in a bit mask given to RommFile's
 * constructor. serialize always writes the name and writes the other two only when they differ
 * from their defaults or the format requests defaults. childSerializers lists element serializers
 * in descriptor index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RommFileSerializer implements GeneratedSerializer<RommFile> {
   public static final RommFileSerializer INSTANCE = new RommFileSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final RommFile deserialize(Decoder decoder) {
      SerialDescriptor descriptor = RommFileSerializer.descriptor;
      CompositeDecoder lh = decoder.beginStructure(descriptor);
      boolean isTopLevel = false;
      long fileSize = 0L;
      String fileName = null;
      // Bit 1 marks the name, bit 2 the size and bit 4 the top-level flag. Input holding only
      // file_name and is_top_level yields 5, letting the constructor see which fields were absent.
      int mask = 0;
      int running = 1;

      while(running != 0) {
         // -1 is the decoder's signal that no elements remain. Any index other than 0, 1 or 2
         // throws UnknownFieldException.
         int index = lh.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  isTopLevel = lh.decodeBooleanElement(descriptor, 2);
                  mask |= 4;
               } else {
                  fileSize = lh.decodeLongElement(descriptor, 1);
                  mask |= 2;
               }
            } else {
               fileName = lh.decodeStringElement(descriptor, 0);
               mask |= 1;
            }
         } else {
            running = 0;
         }
      }

      lh.endStructure(descriptor);
      return new RommFile(mask, fileName, fileSize, isTopLevel);
   }

   @Override
   public final void serialize(Encoder encoder, RommFile value) {
      RommFile file = (RommFile)value;
      SerialDescriptor descriptor = RommFileSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      String fileName = file.fileName;
      boolean isTopLevel = file.isTopLevel;
      long fileSize = file.fileSizeBytes;
      output.encodeStringElement(descriptor, 0, fileName);
      // Fields at their default values are written only when defaults are requested
      if (output.shouldEncodeElementDefault(descriptor, 1) || fileSize != 0L) {
         output.encodeLongElement(descriptor, 1, fileSize);
      }

      // Here the omitted value is true, so only false is written unless defaults are requested.
      if (output.shouldEncodeElementDefault(descriptor, 2) || !isTopLevel) {
         output.encodeBooleanElement(descriptor, 2, isTopLevel);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the element indices 0, 1 and 2 added in the static block.
      return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static{

      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zenvevio.romm.api.RommFile", INSTANCE, 3);
      // file_name is the only element marked non-optional; the other two are optional, matching
      // the default checks in serialize.
      generated.addElement("file_name", false);
      generated.addElement("file_size_bytes", true);
      generated.addElement("is_top_level", true);
      descriptor = generated;
   }
}
