package unnamed;

/**
 * Serializer for a crash report with twelve elements in a fixed order. The indices in the
 * descriptor, the decode switch, the writes and getChildren must all agree.
 */
public final class CrashReportSerializer implements ContainerSource {
   public static final CrashReportSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      CrashReportSerializer instance = new CrashReportSerializer();
      INSTANCE = instance;
      GeneratedDescriptor generated = new GeneratedDescriptor("com.zenvevio.launcher.diagnostics.CrashReport", instance, 12);
      // Only v and installId are optional; the other ten elements are required.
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
      byte reading = 1;
      SerialDescriptor desc = descriptor;
      MessageFieldAccess reader = decoder.openStructure(desc);
      // Bit n is set once element n has been read
      int mask = 0;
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
         int index = reader.nextIndex(desc);
         switch(index) {
         // -1 marks the end of the structure.
         case -1:
            reading = 0;
            break;
         case 0:
            version = reader.readInt(desc, 0);
            mask |= 1;
            break;
         case 1:
            installId = reader.readString(desc, 1);
            mask |= 2;
            break;
         case 2:
            kind = reader.readString(desc, 2);
            mask |= 4;
            break;
         case 3:
            at = reader.readLong(desc, 3);
            mask |= 8;
            break;
         case 4:
            app = reader.readString(desc, 4);
            mask |= 16;
            break;
         case 5:
            build = reader.readInt(desc, 5);
            mask |= 32;
            break;
         case 6:
            flavor = reader.readString(desc, 6);
            mask |= 64;
            break;
         case 7:
            device = reader.readString(desc, 7);
            mask |= 128;
            break;
         case 8:
            android = reader.readString(desc, 8);
            mask |= 256;
            break;
         case 9:
            sdk = reader.readInt(desc, 9);
            mask |= 512;
            break;
         case 10:
            tier = reader.readString(desc, 10);
            mask |= 1024;
            break;
         case 11:
            trace = reader.readString(desc, 11);
            mask |= 2048;
            break;
         default:
            // Any index past 11 goes to unknownIndex, and null is returned if that call returns.
            Errors.unknownIndex(index);
            return null;
         }
      }

      reader.closeStructure(desc);
      // The mask travels with the values so that unread fields can be told apart. Example: reading
      // only v, kind and at gives 1 | 4 | 8 = 13.
      return new CrashReport(mask, version, installId, kind, at, app, build, flavor, device, android, sdk, tier, trace);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CrashReport report = (CrashReport)value;
      String installId = report.installId;
      int version = report.version;
      SerialDescriptor desc = descriptor;
      Encoder writer = encoder.openStructure(desc);
      // v is written only when defaults are forced or it differs from 1.
      if(writer.shouldWriteDefaults(desc) || version != 1) {
         writer.writeInt(0, version, desc);
      }

      // The install id is left out while it still has its empty default
      if(!writer.shouldWriteDefaults(desc)) {
         if(Objects2.equal(installId, "")) {
            // These writes repeat the ones below, minus element 1. Keep both lists in step.
            writer.writeString(desc, 2, report.kind);
            writer.writeLong(desc, 3, report.at);
            writer.writeString(desc, 4, report.app);
            writer.writeInt(5, report.build, desc);
            writer.writeString(desc, 6, report.flavor);
            writer.writeString(desc, 7, report.device);
            writer.writeString(desc, 8, report.android);
            writer.writeInt(9, report.sdk, desc);
            writer.writeString(desc, 10, report.tier);
            writer.writeString(desc, 11, report.trace);
            writer.closeStructure(desc);
            return;
         }
      }

      // Reached when defaults are forced or installId is not empty.
      writer.writeString(desc, 1, installId);
      writer.writeString(desc, 2, report.kind);
      writer.writeLong(desc, 3, report.at);
      writer.writeString(desc, 4, report.app);
      writer.writeInt(5, report.build, desc);
      writer.writeString(desc, 6, report.flavor);
      writer.writeString(desc, 7, report.device);
      writer.writeString(desc, 8, report.android);
      writer.writeInt(9, report.sdk, desc);
      writer.writeString(desc, 10, report.tier);
      writer.writeString(desc, 11, report.trace);
      writer.closeStructure(desc);
   }

   @Override
   public final KSerializer[] getChildren() {
      // Order matches the element indices: Int for v, build and sdk, Long for at, and String for
      // the rest.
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
