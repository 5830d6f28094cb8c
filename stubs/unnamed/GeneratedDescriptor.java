// Compile-time declaration of kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under the
// name the generated serializers build their descriptor by (l is addElement); the build renames it
// (src/main/mapping/GeneratedDescriptor.txt) and drops this declaration.
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class GeneratedDescriptor extends PluginGeneratedSerialDescriptor implements unnamed.alias.StructureDescriptor {
    // The Heartbeat's frontend serializer implements GeneratedSerializer under unnamed.alias's name.
    public GeneratedDescriptor(String serialName, unnamed.alias.ContainerSource generatedSerializer, int elementsCount) {
        super(serialName, (GeneratedSerializer) (Object) generatedSerializer, elementsCount);
    }

    public GeneratedDescriptor(String serialName, ContainerSource generatedSerializer, int elementsCount) {
        super(serialName, (GeneratedSerializer) (Object) generatedSerializer, elementsCount);
    }

    public void l(String name, boolean isOptional) {
    }
}
