// Compile-time declaration of kotlinx.serialization.internal.LongSerializer (the Long serializer) under R8's
// name ec3, its INSTANCE read as a; the build renames it (src/main/mapping/ec3.txt) and drops it.
package unnamed;

public final class ec3 implements ts2 {
    public static ec3 a;
}
