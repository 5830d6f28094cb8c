// Compile-time declaration of kotlinx.serialization.internal.IntSerializer (the Int serializer) under R8's
// name xn2, its INSTANCE read as a; the build renames it (src/main/mapping/xn2.txt) and drops it.
package unnamed;

public final class xn2 implements ts2 {
    public static xn2 a;
}
