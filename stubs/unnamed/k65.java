// Compile-time declaration of kotlinx.serialization.descriptors.SerialDescriptor under R8's name k65;
// the build renames it (src/main/mapping/k65.txt) and drops it.
package unnamed;

public interface k65 {
}
