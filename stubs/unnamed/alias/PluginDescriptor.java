// Compile-time declaration of kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as the
// generated serializers of the definitions' models build their descriptor by it (DefsManifestSerializer;
// addElement under its own name). Those files import this one; the build renames it
// (src/main/mapping/AliasPluginDescriptor.txt) and drops this declaration.
package unnamed.alias;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.ContainerSource;

public class PluginDescriptor extends PluginGeneratedSerialDescriptor {
    public PluginDescriptor(String serialName, ContainerSource generatedSerializer, int elementsCount) {
        super(serialName, (GeneratedSerializer) (Object) generatedSerializer, elementsCount);
    }
}
