// Stands for kotlin.collections.CollectionsKt.throwIndexOverflow (kotlin-stdlib) as R8 outlined it: an
// indexed loop's index passed Integer.MAX_VALUE.
package unnamed;

public final class Overflow {
    private Overflow() {
    }

    /** CollectionsKt.throwCountOverflow: a count passed Integer.MAX_VALUE. */
    public static void count() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    public static void index() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
