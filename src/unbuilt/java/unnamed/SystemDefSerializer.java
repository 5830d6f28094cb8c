/*
 * Converts SystemDef values to and from a structured encoding with 17 elements, described once in
 * the static descriptor. deserialize reads elements in whatever order the decoder gives them and
 * records each one it sees as a bit in a mask. serialize always writes the required elements, and
 * writes the optional ones only when they differ from their defaults or the encoder asks for
 * defaults. getChildren lists the element serializers in the same index order. All three use the
 * lazy SystemDef.serializers array for the list, hide and group elements.
 */
package unnamed;

import java.util.List;

public final class SystemDefSerializer implements KSerializerAdapter {
    public static final SystemDefSerializer INSTANCE;
    /**
     * Element indices follow the addElement order below, from 0 to 16; deserialize, serialize and
     * getChildren all depend on that numbering.
     */
    private static final Type descriptor;

    static {
        SystemDefSerializer systemDefSerializer = new SystemDefSerializer();
        INSTANCE = systemDefSerializer;
        // The last argument matches the 17 elements added below.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.zenvevio.model.SystemDef", systemDefSerializer, 17);
        // The flag marks optional elements: id, name, folders, extensions and emulators are
        // required, and the other twelve are optional.
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("shortName", true);
        generatedDescriptor.addElement("manufacturer", true);
        generatedDescriptor.addElement("year", true);
        generatedDescriptor.addElement("folders", false);
        generatedDescriptor.addElement("extensions", false);
        generatedDescriptor.addElement("screens", true);
        generatedDescriptor.addElement("aspect", true);
        generatedDescriptor.addElement("emulators", false);
        generatedDescriptor.addElement("screenScraperId", true);
        generatedDescriptor.addElement("igdbPlatformId", true);
        generatedDescriptor.addElement("rommSlug", true);
        generatedDescriptor.addElement("steamGridDbId", true);
        generatedDescriptor.addElement("folderGames", true);
        generatedDescriptor.addElement("hide", true);
        generatedDescriptor.addElement("group", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Type tipType = descriptor;
        MessageFieldAccess composite = decoder.beginStructure(tipType);
        // Only indices 5, 6, 9, 15 and 16 use entries of this array; the rest use fixed primitive
        // serializers.
        LazyValue[] serializers = SystemDef.serializers;
        boolean reading = true;
        // Bit i is set when element i is read, so a record with only id and name gives 0b11 = 3.
        // The mask goes to the SystemDef constructor along with the values.
        int mask = 0;
        boolean folderGames = false;
        String manufacturer = null;
        String shortName = null;
        String name = null;
        String id = null;
        Integer year = null;
        List folders = null;
        List extensions = null;
        // Locals start at null, 0 or false; elements that never appear keep these values, and the
        // mask shows which ones were absent.
        int screens = 0;
        Float aspect = null;
        List emulators = null;
        Integer screenScraperId = null;
        Integer igdbPlatformId = null;
        String rommSlug = null;
        Long steamGridDbId = null;
        List hide = null;
        SystemGroup group = null;
        while (reading) {
            // getFieldCount returns the next element index here, and -1 ends the loop.
            int index = composite.getFieldCount(tipType);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.getStringField(tipType, 0);
                    mask |= 1;
                    break;
                case 1:
                    name = composite.getStringField(tipType, 1);
                    mask |= 2;
                    break;
                case 2:
                    shortName = composite.getStringField(tipType, 2);
                    mask |= 4;
                    break;
                case 3:
                    // Nullable and structured elements pass in their previous value, so a repeated
                    // element is read with the earlier result at hand; required string, int and
                    // boolean elements use direct getters.
                    manufacturer = (String) composite.readMessageField(tipType, 3, StringSerializer.INSTANCE, manufacturer);
                    mask |= 8;
                    break;
                case 4:
                    year = (Integer) composite.readMessageField(tipType, 4, IntSerializer.INSTANCE, year);
                    mask |= 16;
                    break;
                case 5:
                    folders = (List) composite.readObjectField(tipType, 5, (AnimationResult) serializers[5].getValue(), folders);
                    mask |= 32;
                    break;
                case 6:
                    extensions = (List) composite.readObjectField(tipType, 6, (AnimationResult) serializers[6].getValue(), extensions);
                    mask |= 64;
                    break;
                case 7:
                    screens = composite.getIntField(tipType, 7);
                    mask |= 128;
                    break;
                case 8:
                    aspect = (Float) composite.readMessageField(tipType, 8, FloatSerializer.INSTANCE, aspect);
                    mask |= 256;
                    break;
                case 9:
                    emulators = (List) composite.readObjectField(tipType, 9, (AnimationResult) serializers[9].getValue(), emulators);
                    mask |= 512;
                    break;
                case 10:
                    screenScraperId = (Integer) composite.readMessageField(tipType, 10, IntSerializer.INSTANCE, screenScraperId);
                    mask |= 1024;
                    break;
                case 11:
                    igdbPlatformId = (Integer) composite.readMessageField(tipType, 11, IntSerializer.INSTANCE, igdbPlatformId);
                    mask |= 2048;
                    break;
                case 12:
                    rommSlug = (String) composite.readMessageField(tipType, 12, StringSerializer.INSTANCE, rommSlug);
                    mask |= 4096;
                    break;
                case 13:
                    steamGridDbId = (Long) composite.readMessageField(tipType, 13, LongSerializer.INSTANCE, steamGridDbId);
                    mask |= 8192;
                    break;
                case 14:
                    folderGames = composite.getBooleanField(tipType, 14);
                    mask |= 16384;
                    break;
                case 15:
                    hide = (List) composite.readObjectField(tipType, 15, (AnimationResult) serializers[15].getValue(), hide);
                    mask |= 32768;
                    break;
                case 16:
                    group = (SystemGroup) composite.readObjectField(tipType, 16, (AnimationResult) serializers[16].getValue(), group);
                    mask |= 65536;
                    break;
                default:
                    // An index outside 0 to 16 goes to unknownIndex; null is returned only if that
                    // call returns.
                    Errors.unknownIndex(index);
                    return null;
            }
        }
        // Called once after the loop, before the object is built, to close the structure.
        composite.makeImmutable(tipType);
        return new SystemDef(mask, id, name, shortName, manufacturer, year, folders, extensions, screens, aspect, emulators, screenScraperId, igdbPlatformId, rommSlug, steamGridDbId, folderGames, hide, group);
    }

    @Override
    public final void serialize(Layout2 encoder, Object value) {
        SystemDef value2 = (SystemDef) value;
        // A null value fails here, before anything is written.
        value2.getClass();
        Type tipType = descriptor;
        Layout2 composite = encoder.beginStructure(tipType);
        LazyValue[] serializers = SystemDef.serializers;
        // Elements 0, 1, 5, 6 and 9 are always written. Each other element is skipped when it
        // equals its default, unless shouldEncodeElementDefault returns true.
        composite.encodeStringElement(tipType, 0, value2.id);
        composite.encodeStringElement(tipType, 1, value2.name);
        // shortName is skipped when it equals name.
        if (composite.shouldEncodeElementDefault(tipType) || !ArtworkUtilsKt.areEqual(value2.shortName, value2.name)) {
            composite.encodeStringElement(tipType, 2, value2.shortName);
        }
        if (composite.shouldEncodeElementDefault(tipType) || value2.manufacturer != null) {
            composite.encodeNullableSerializableElement(tipType, 3, StringSerializer.INSTANCE, value2.manufacturer);
        }
        if (composite.shouldEncodeElementDefault(tipType) || value2.year != null) {
            composite.encodeNullableSerializableElement(tipType, 4, IntSerializer.INSTANCE, value2.year);
        }
        composite.encodeSerializableElement(tipType, 5, (AnimationResult) serializers[5].getValue(), value2.folders);
        composite.encodeSerializableElement(tipType, 6, (AnimationResult) serializers[6].getValue(), value2.extensions);
        // On this side the default for screens is 1, so a one-screen system writes no element 7.
        if (composite.shouldEncodeElementDefault(tipType) || value2.screens != 1) {
            composite.encodeIntElement(7, value2.screens, tipType);
        }
        if (composite.shouldEncodeElementDefault(tipType) || value2.aspect != null) {
            composite.encodeNullableSerializableElement(tipType, 8, FloatSerializer.INSTANCE, value2.aspect);
        }
        composite.encodeSerializableElement(tipType, 9, (AnimationResult) serializers[9].getValue(), value2.emulators);
        if (composite.shouldEncodeElementDefault(tipType) || value2.screenScraperId != null) {
            composite.encodeNullableSerializableElement(tipType, 10, IntSerializer.INSTANCE, value2.screenScraperId);
        }
        if (composite.shouldEncodeElementDefault(tipType) || value2.igdbPlatformId != null) {
            composite.encodeNullableSerializableElement(tipType, 11, IntSerializer.INSTANCE, value2.igdbPlatformId);
        }
        if (composite.shouldEncodeElementDefault(tipType) || value2.rommSlug != null) {
            composite.encodeNullableSerializableElement(tipType, 12, StringSerializer.INSTANCE, value2.rommSlug);
        }
        if (composite.shouldEncodeElementDefault(tipType) || value2.steamGridDbId != null) {
            composite.encodeNullableSerializableElement(tipType, 13, LongSerializer.INSTANCE, value2.steamGridDbId);
        }
        // For example, a system whose shortName equals its name, with all nullable fields null,
        // one screen, folderGames false, an empty hide list and group CONSOLE writes only elements
        // 0, 1, 5, 6 and 9.
        if (composite.shouldEncodeElementDefault(tipType) || value2.folderGames) {
            composite.encodeBooleanElement(tipType, 14, value2.folderGames);
        }
        // hide is skipped when it equals EmptyList.INSTANCE, and group is skipped when it is
        // SystemGroup.CONSOLE.
        if (composite.shouldEncodeElementDefault(tipType) || !ArtworkUtilsKt.areEqual(value2.hide, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(tipType, 15, (AnimationResult) serializers[15].getValue(), value2.hide);
        }
        if (composite.shouldEncodeElementDefault(tipType) || value2.group != SystemGroup.CONSOLE) {
            composite.encodeSerializableElement(tipType, 16, (AnimationResult) serializers[16].getValue(), value2.group);
        }
        // Closes the element sequence that beginStructure opened.
        composite.endStructure(tipType);
    }

    @Override
    public final AnimationResult[] getChildren() {
        LazyValue[] serializers = SystemDef.serializers;
        // The array is created as AnimationResult[], so the cast on return succeeds.
        Object[] children = new AnimationResult[17];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        children[0] = stringSerializer;
        children[1] = stringSerializer;
        children[2] = stringSerializer;
        // Nullable elements are wrapped by KotlinHelpers.nullable; elements 0 to 2, 7 and 14 use
        // plain serializers.
        children[3] = KotlinHelpers.nullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        children[4] = KotlinHelpers.nullable(intSerializer);
        children[5] = serializers[5].getValue();
        children[6] = serializers[6].getValue();
        children[7] = intSerializer;
        children[8] = KotlinHelpers.nullable(FloatSerializer.INSTANCE);
        children[9] = serializers[9].getValue();
        children[10] = KotlinHelpers.nullable(intSerializer);
        children[11] = KotlinHelpers.nullable(intSerializer);
        children[12] = KotlinHelpers.nullable(stringSerializer);
        children[13] = KotlinHelpers.nullable(LongSerializer.INSTANCE);
        children[14] = BooleanSerializer.INSTANCE;
        children[15] = serializers[15].getValue();
        children[16] = serializers[16].getValue();
        return (AnimationResult[]) children;
    }

    @Override
    public final Type getDescriptor() {
        // Returns the same descriptor instance that deserialize and serialize use.
        return descriptor;
    }
}
