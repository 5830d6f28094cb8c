// Compile-time declaration of kotlin.collections.CollectionsKt's listOfNotNull (and SetsKt's setOf,
// as of) under the names the code calls them by; the build binds the calls (src/main/mapping/ListBuilder.txt) and drops this class.
package unnamed;

public final class ListBuilder {
    private ListBuilder() {
    }

    public static native <T> T listOfNotNull(Object[] elements);

    // the game card's details (GameDetailsContent): listOfNotNull under that name
    public static native <T> T nonNullList(Object[] elements);

    // MenuItemFilter's reserved names: SetsKt.setOf under that name
    public static native <T> T of(Object[] elements);

    // the preferences' text (TransformFunction kind 5): a byte array joined with a separator, the
    // call ArrayUtils.joinToString makes for DownloadTask's digest under that name
    public static native String joinToString(byte[] array, CharSequence separator, kotlin.jvm.functions.Function1 transform, int defaults);
}
