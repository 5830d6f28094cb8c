// Compile-time declaration of kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under the
// name the generated serializers build their descriptor by (l is addElement); the build renames it
// (src/main/mapping/GeneratedDescriptor.txt) and drops this declaration.
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class GeneratedDescriptor extends PluginGeneratedSerialDescriptor {
    public GeneratedDescriptor(String serialName, ContainerSource generatedSerializer, int elementsCount) {
        super(serialName, (GeneratedSerializer) (Object) generatedSerializer, elementsCount);
    }

    public void l(String name, boolean isOptional) {
    }
}
