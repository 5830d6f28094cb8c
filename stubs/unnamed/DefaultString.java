// Stands for kotlin.jvm.internal.Intrinsics.areEqual(Object, Object) (kotlin-stdlib) as R8 named it
// here: equals that takes nulls; and for compose-foundation's PaddingKt.padding(horizontal, vertical)
// with its default mask, as LabelContent calls it (src/main/mapping/DefaultString.txt).
package unnamed;

public final class DefaultString {
    private DefaultString() {
    }

    public static boolean safeEquals(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static native ListBuilder2 padding(ChainableOp modifier, float horizontal, float vertical, int defaults);
}
