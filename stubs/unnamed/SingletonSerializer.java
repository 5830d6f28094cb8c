// Compile-time declaration of kotlinx.serialization.internal.ObjectSerializer under the name
// TypeProvider and LocalDefaultProvider make it by: new SingletonSerializer(serialName, object,
// annotations) is its (String, Object, Annotation[]) constructor, the one of that shape (an
// object's serializer). The build renames it (src/main/mapping/SingletonSerializer.txt) and drops
// this declaration.
package unnamed;

import java.lang.annotation.Annotation;

public class SingletonSerializer {
    public SingletonSerializer(String serialName, Object objectInstance, Annotation[] classAnnotations) {
    }
}
