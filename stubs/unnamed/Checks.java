// Compile-time declaration of foundation-layout's throwIllegalArgumentException (the weight check
// of an inlined RowScope/ColumnScope.weight) under the name the code calls it by; the build binds
// the calls (src/main/mapping/Checks.txt) and drops this class.
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static native void illegalArgument(String message);

    /** The same check under the art picker's name. */
    public static native void fail(String message);

    /** kotlin.jvm.internal.Intrinsics.areEqual, as a data class's equals calls it. */
    public static native boolean areEqual(Object first, Object second);

    /** kotlin.jvm.internal.Intrinsics.compare(int, int), as the path parser compares a char's code with ' '. */
    public static native int compare(char c, int code);
}
