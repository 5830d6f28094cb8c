// Compile-time declaration of kotlin.jvm.internal.Ref.LongRef (a captured, changeable long) under
// R8's name: k is its element. The build renames it (src/main/mapping/km4.txt) and drops it.
package unnamed;

public final class km4 {
    public long k;
}
