// Compile-time declaration of kotlinx.serialization.descriptors.SerialDescriptor as the Heartbeat's
// frontend serializer names its descriptor (the generated descriptor it builds is one:
// unnamed.GeneratedDescriptor). That file imports this one; the build renames it
// (src/main/mapping/AliasStructureDescriptor.txt) and drops this declaration.
package unnamed.alias;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface StructureDescriptor extends SerialDescriptor {
}
