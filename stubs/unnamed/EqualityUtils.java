// Compile-time declaration of kotlin.jvm.internal.Intrinsics (kotlin-stdlib) under the name ThemeWrite,
// TreeNode and FindMatchingEntriesCoroutine call its areEqual by (also as equal); src/main/mapping/
// EqualityUtils.txt renames it and drops this declaration.
package unnamed;

public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static native boolean areEqual(Object first, Object second);

    public static native boolean equal(Object first, Object second);
}
