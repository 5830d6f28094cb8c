// Compile-time declaration of kotlinx.serialization.internal.GeneratedSerializer under the name the
// generated serializers implement (getChildren is childSerializers); the build renames it and its
// implementations' getChildren (src/main/mapping/ContainerSource.txt) and drops this declaration.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface ContainerSource extends KSerializer {
    KSerializer[] getChildren();
}
