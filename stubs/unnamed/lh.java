// Compile-time declaration of kotlinx.serialization.encoding.CompositeDecoder under R8's name lh:
// h decodeElementIndex, z decodeLongElement, v decodeIntElement, g decodeNullableSerializableElement,
// p endStructure (lh0 is its other name); the build renames it (src/main/mapping/lh.txt) and drops it.
package unnamed;

public interface lh extends lh0 {
    int h(k65 descriptor);

    long z(k65 descriptor, int index);

    int v(k65 descriptor, int index);

    Object g(k65 descriptor, int index, ts2 deserializer, Object previous);

    void p(k65 descriptor);
}
