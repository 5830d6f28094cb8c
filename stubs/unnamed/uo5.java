// Compile-time declaration of kotlinx.serialization.internal.StringSerializer (the String serializer) under R8's
// name uo5, its INSTANCE read as a; the build renames it (src/main/mapping/uo5.txt) and drops it.
package unnamed;

public final class uo5 implements ts2 {
    public static uo5 a;
}
