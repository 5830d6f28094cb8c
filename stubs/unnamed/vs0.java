// Compile-time declaration of kotlinx.serialization.encoding.Decoder under R8's name vs0 (A is
// beginStructure); the build renames it (src/main/mapping/vs0.txt) and drops it.
package unnamed;

public interface vs0 {
    lh A(k65 descriptor);
}
