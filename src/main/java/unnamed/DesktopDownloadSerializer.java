/*
 * Turns a DesktopDownload into a six-element structure and back, using one SerialDescriptor built
 * at class load. deserialize reads elements in whatever order the decoder reports them. It keeps
 * each value in a local and sets one bit per index seen, then builds the object. serialize writes
 * url and sha256 unconditionally and writes the four nullable fields only when needed. getChildren
 * lists the element serializers in descriptor order, so indices 0 to 5 must agree across the
 * descriptor, the switch, the write checks and the children array.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class DesktopDownloadSerializer implements ContainerSource {
   /**
    * Declared before the static block so it is already set when that block passes it to
    * GeneratedDescriptor; moved below, the descriptor would receive null.
    */
   public static final DesktopDownloadSerializer INSTANCE = new DesktopDownloadSerializer();
   private static final SerialDescriptor descriptor;

   static {
      GeneratedDescriptor generated = new GeneratedDescriptor("com.zenvevio.model.DesktopDownload", INSTANCE, 6);
      // The boolean is false for url and sha256 and true for the four fields that serialize can
      // leave out.
      generated.l("url", false);
      generated.l("sha256", false);
      generated.l("size", true);
      generated.l("version", true);
      generated.l("teamId", true);
      generated.l("bundle", true);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = DesktopDownloadSerializer.descriptor;
      StructureDecoder structure = (StructureDecoder) decoder.beginStructure(descriptor);
      boolean reading = true;
      // One bit per element index read, from bit 0 for url to bit 5 for bundle; a payload holding
      // only url and size leaves 1 | 4 = 5. It is handed to the DesktopDownload constructor along
      // with the values.
      int seenMask = 0;
      String url = null;
      String sha256 = null;
      Long size = null;
      String version = null;
      String teamId = null;
      String bundle = null;
      while (reading) {
         int index = structure.h(descriptor);
         switch (index) {
            // Index -1 ends the loop. An index outside 0..5 goes to SerializationErrors.h,
            // which throws UnknownFieldException.
            case -1:
               reading = false;
               continue;
            case 0:
               url = structure.m(descriptor, 0);
               seenMask |= 1;
               continue;
            case 1:
               sha256 = structure.m(descriptor, 1);
               seenMask |= 2;
               continue;
            case 2:
               size = (Long) structure.g(descriptor, 2, LongSerializer.a, size);
               seenMask |= 4;
               continue;
            case 3:
               version = (String) structure.g(descriptor, 3, StringSerializer.INSTANCE, version);
               seenMask |= 8;
               continue;
            case 4:
               teamId = (String) structure.g(descriptor, 4, StringSerializer.INSTANCE, teamId);
               seenMask |= 0x10;
               continue;
            case 5:
               bundle = (String) structure.g(descriptor, 5, StringSerializer.INSTANCE, bundle);
               seenMask |= 0x20;
               continue;
            default:
               SerializationErrors.h(index);
               return null;
         }
      }

      structure.p(descriptor);
      // Fields that were never read stay null here, and their bits stay 0 in seenMask.
      return new DesktopDownload(seenMask, url, sha256, size, version, teamId, bundle);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DesktopDownload download = (DesktopDownload) value;
      // Throws NullPointerException when value is null, before anything is written.
      download.getClass();
      SerialDescriptor descriptor = DesktopDownloadSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      // Fields are copied into locals once, so each presence check and the write that follows use
      // the same value.
      String url = download.url;
      String bundle = download.bundle;
      String teamId = download.teamId;
      String version = download.version;
      Long size = download.size;
      structure.encodeStringElement(descriptor, 0, url);
      structure.encodeStringElement(descriptor, 1, download.sha256);
      // Fields 2 to 5 are written only when non-null, unless shouldEncodeElementDefault returns
      // true. url and sha256 are always written.
      if (structure.shouldEncodeElementDefault(descriptor, 2) || size != null) {
         structure.encodeNullableSerializableElement(descriptor, 2, LongSerializer.a, size);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 3) || version != null) {
         structure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, version);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 4) || teamId != null) {
         structure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, teamId);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 5) || bundle != null) {
         structure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, bundle);
      }

      structure.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] getChildren() {
      StringSerializer string = StringSerializer.INSTANCE;
      // Order must match descriptor indices 0 to 5. Only the four fields that may be left out are
      // wrapped in m0 (nullable).
      return new KSerializer[]{string, string, ScreenContent5.m0(LongSerializer.a), ScreenContent5.m0(string), ScreenContent5.m0(string), ScreenContent5.m0(string)};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
