// Compile-time declaration of kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as
// ConsoleLogosEntrySerializer builds its descriptor by it (addElement under its own name), under the
// name that file gives it. The name is declared nowhere in the first commit; that file imports this
// one, and the build renames it (src/main/mapping/AliasPluginSerialDescriptor.txt) and drops this
// declaration.
package unnamed.alias;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.ContainerSource;

public class PluginSerialDescriptor extends PluginGeneratedSerialDescriptor {
    public PluginSerialDescriptor(String serialName, ContainerSource generatedSerializer, int elementsCount) {
        super(serialName, (GeneratedSerializer) (Object) generatedSerializer, elementsCount);
    }
}
