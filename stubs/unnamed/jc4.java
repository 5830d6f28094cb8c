// Compile-time declaration of kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under
// R8's name jc4 (a generated serializer's descriptor: l is addElement); the build renames it
// (src/main/mapping/jc4.txt) and drops it.
package unnamed;

public class jc4 implements k65 {
    public jc4(String serialName, cu1 generatedSerializer, int elementsCount) {
    }

    public void l(String name, boolean isOptional) {
    }

    // SerialDescriptor's members under k65's names (declared there; the descriptor implements them).
    public native String b();

    public native String e(int index);

    public native k65 j(int index);
}
