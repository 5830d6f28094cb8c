// Stands for kotlin.jvm.internal.Intrinsics.areEqual(Object, Object) (kotlin-stdlib) as R8 named it
// here: equals that takes nulls.
package unnamed;

public final class DefaultString {
    private DefaultString() {
    }

    public static boolean safeEquals(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
