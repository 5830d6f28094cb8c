// Compile-time declaration of kotlinx.serialization.internal.LongSerializer (its INSTANCE, which R8
// also left as a); the build renames it (src/main/mapping/LongSerializer.txt) and drops this
// declaration.
package unnamed;

import kotlinx.serialization.KSerializer;

public abstract class LongSerializer implements KSerializer {
    public static LongSerializer INSTANCE;
    public static LongSerializer a;
}
