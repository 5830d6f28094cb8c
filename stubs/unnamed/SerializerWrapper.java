// Compile-time declaration of kotlinx.serialization.internal.ArrayListSerializer under the name
// TypeProvider gives it: the child serializers it makes for SystemDef's folders, extensions and hide,
// each a List<String>, for which kotlinx-serialization's plugin gives ArrayListSerializer of the
// element's serializer. The build renames it (src/main/mapping/SerializerWrapper.txt) and drops this
// declaration.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerWrapper {
    public SerializerWrapper(KSerializer elementSerializer) {
    }
}
