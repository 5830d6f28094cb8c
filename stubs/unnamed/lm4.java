// Compile-time declaration of kotlin.jvm.internal.Ref.ObjectRef (kotlin-stdlib), the box a Kotlin
// lambda writes a captured variable into, under R8's name: built empty, k is its element (as km4,
// Ref.LongRef, names its own). The build renames it (src/main/mapping/lm4.txt) and drops it.
package unnamed;

public final class lm4 {
    public Object k;

    public lm4() {
    }
}
