// Compile-time declaration of kotlinx.serialization.internal.EnumsKt under the name TypeProvider calls
// it by: create(serialName, values, names, entryAnnotations) is createMarkedEnumSerializer, the one
// member of that shape (an enum serializer whose constants carry serial names). The build renames it
// (src/main/mapping/EnumSerializers.txt) and drops this declaration.
package unnamed;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

public final class EnumSerializers {
    private EnumSerializers() {
    }

    public static native KSerializer create(String serialName, Enum[] values, String[] names, Annotation[][] entryAnnotations);
}
