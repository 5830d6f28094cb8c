// Compile-time declaration of merged statics under R8's name uj5, bound member by member
// (src/main/mapping/uj5.txt): f is Kotlin's string concatenation Intrinsics.stringPlus, d the outlined
// hashCode step HashHelpers.addHash.
package unnamed;

public final class uj5 {
    private uj5() {
    }

    public static native String f(String prefix, Object value);

    public static native int d(int hash, int multiplier, Object value);
}
