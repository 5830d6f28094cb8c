// Compile-time declaration of kotlinx.serialization.descriptors.SerialDescriptor under R8's name k65;
// the build renames it (src/main/mapping/k65.txt) and drops it. Its members under R8's names, as the
// library's nullable descriptor copy (NullableDescriptor) forwards them: b is getSerialName, e
// getElementName and j getElementDescriptor (DispatchFunction2 kind 7, a descriptor's element text).
package unnamed;

public interface k65 {
    String b();

    String e(int index);

    k65 j(int index);
}
