/*
 * Converts a crash report with twelve elements to and from any kotlinx.serialization format
 * through one shared instance. The static block fixes the element order and marks the version and
 * install id optional, while the other ten are required. deserialize reads elements in whatever
 * order the decoder yields them and hands the values, plus a bit mask of those seen, to the
 * CrashReport constructor. serialize writes them in index order and leaves out the two optional
 * elements when they hold their default values. childSerializers must list serializers in the same
 * index order as the descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CrashReportSerializer implements GeneratedSerializer {
   public static final CrashReportSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      CrashReportSerializer instance = new CrashReportSerializer();
      INSTANCE = instance;
      // The element count of 12 has to match the addElement calls below and the length of the
      // array from childSerializers.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zenvevio.launcher.diagnostics.CrashReport", instance, 12);
      // The second argument true marks an element optional; only indices 0 and 1 are optional, so
      // a decoded report can lack them.
      generated.addElement("v", true);
      generated.addElement("installId", true);
      generated.addElement("kind", false);
      generated.addElement("at", false);
      generated.addElement("app", false);
      generated.addElement("build", false);
      generated.addElement("flavor", false);
      generated.addElement("device", false);
      generated.addElement("android", false);
      generated.addElement("sdk", false);
      generated.addElement("tier", false);
      generated.addElement("trace", false);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Loop flag; it is set to 0 only when the decoder signals the end of the structure.
      byte reading = 1;
      SerialDescriptor desc = descriptor;
      CompositeDecoder reader = decoder.beginStructure(desc);
      // Bit n is set once element n has been read
      int mask = 0;
      // Each local keeps its zero or null value when its element is absent, and the mask tells the
      // constructor which ones were read.
      String kind = null;
      String app = null;
      String flavor = null;
      String device = null;
      int build = 0;
      String android = null;
      int sdk = 0;
      String installId = null;
      String tier = null;
      int version = 0;
      String trace = null;
      long at = 0L;

      while(reading != 0) {
         int index = reader.decodeElementIndex(desc);
         switch(index) {
         // -1 is the decoder's end-of-structure marker.
         case -1:
            reading = 0;
            break;
         case 0:
            version = reader.decodeIntElement(desc, 0);
            mask |= 1;
            break;
         case 1:
            installId = reader.decodeStringElement(desc, 1);
            mask |= 2;
            break;
         case 2:
            kind = reader.decodeStringElement(desc, 2);
            mask |= 4;
            break;
         case 3:
            at = reader.decodeLongElement(desc, 3);
            mask |= 8;
            break;
         case 4:
            app = reader.decodeStringElement(desc, 4);
            mask |= 16;
            break;
         case 5:
            build = reader.decodeIntElement(desc, 5);
            mask |= 32;
            break;
         case 6:
            flavor = reader.decodeStringElement(desc, 6);
            mask |= 64;
            break;
         case 7:
            device = reader.decodeStringElement(desc, 7);
            mask |= 128;
            break;
         case 8:
            android = reader.decodeStringElement(desc, 8);
            mask |= 256;
            break;
         case 9:
            sdk = reader.decodeIntElement(desc, 9);
            mask |= 512;
            break;
         case 10:
            tier = reader.decodeStringElement(desc, 10);
            mask |= 1024;
            break;
         case 11:
            trace = reader.decodeStringElement(desc, 11);
            mask |= 2048;
            break;
         default:
            // Any index past 11 is an unknown field.
            throw new UnknownFieldException(index);
         }
      }

      reader.endStructure(desc);
      // Example: input with every required element but neither version nor install id gives mask
      // 4092, bits 2 through 11, since bits 0 and 1 stay clear.
      return new CrashReport(mask, version, installId, kind, at, app, build, flavor, device, android, sdk, tier, trace);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CrashReport report = (CrashReport)value;
      String installId = report.installId;
      int version = report.version;
      SerialDescriptor desc = descriptor;
      CompositeEncoder writer = encoder.beginStructure(desc);
      // Version is skipped only when the encoder does not ask for defaults and the version equals
      // 1; version 2, for example, is always written.
      if(writer.shouldEncodeElementDefault(desc, 0) || version != 1) {
         writer.encodeIntElement(desc, 0, version);
      }

      // The install id is left out while it still has its empty default
      if(!writer.shouldEncodeElementDefault(desc, 1)) {
         // This shortcut path writes the ten required elements without the install id and then
         // ends the structure.
         if(Objects2.equal(installId, "")) {
            writer.encodeStringElement(desc, 2, report.kind);
            writer.encodeLongElement(desc, 3, report.at);
            writer.encodeStringElement(desc, 4, report.app);
            writer.encodeIntElement(desc, 5, report.build);
            writer.encodeStringElement(desc, 6, report.flavor);
            writer.encodeStringElement(desc, 7, report.device);
            writer.encodeStringElement(desc, 8, report.android);
            writer.encodeIntElement(desc, 9, report.sdk);
            writer.encodeStringElement(desc, 10, report.tier);
            writer.encodeStringElement(desc, 11, report.trace);
            writer.endStructure(desc);
            return;
         }
      }

      // Reached when the encoder wants defaults or the install id is not empty, so element 1 is
      // written before the same ten required elements.
      writer.encodeStringElement(desc, 1, installId);
      writer.encodeStringElement(desc, 2, report.kind);
      writer.encodeLongElement(desc, 3, report.at);
      writer.encodeStringElement(desc, 4, report.app);
      writer.encodeIntElement(desc, 5, report.build);
      writer.encodeStringElement(desc, 6, report.flavor);
      writer.encodeStringElement(desc, 7, report.device);
      writer.encodeStringElement(desc, 8, report.android);
      writer.encodeIntElement(desc, 9, report.sdk);
      writer.encodeStringElement(desc, 10, report.tier);
      writer.encodeStringElement(desc, 11, report.trace);
      writer.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Index i holds the serializer for element i: ints at 0, 5 and 9, a long at 3, strings
      // everywhere else.
      KSerializer[] children = new KSerializer[12];
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      children[0] = intSerializer;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      children[1] = stringSerializer;
      children[2] = stringSerializer;
      children[3] = LongSerializer.INSTANCE;
      children[4] = stringSerializer;
      children[5] = intSerializer;
      children[6] = stringSerializer;
      children[7] = stringSerializer;
      children[8] = stringSerializer;
      children[9] = intSerializer;
      children[10] = stringSerializer;
      children[11] = stringSerializer;
      return children;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
