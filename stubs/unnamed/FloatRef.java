// Compile-time declaration of kotlin.jvm.internal.Ref.FloatRef (a captured, changeable float) under
// the name the library drawer's scroll connection is made with; the build renames it
// (src/main/mapping/FloatRef.txt) and drops it.
package unnamed;

public final class FloatRef {
    public float element;

    public FloatRef() {
    }
}
