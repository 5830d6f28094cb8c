// Compile-time declaration of kotlinx.serialization.encoding.CompositeDecoder under R8's other name
// lh0 (EmulatorsFileSerializer's reads: h decodeElementIndex, u decodeSerializableElement, p
// endStructure); lh, its name elsewhere, extends it so that Decoder.beginStructure's result is one.
// The build renames it (src/main/mapping/lh0.txt) and drops it.
package unnamed;

public interface lh0 {
    int h(k65 descriptor);

    Object u(k65 descriptor, int index, ts2 deserializer, Object previous);

    void p(k65 descriptor);
}
