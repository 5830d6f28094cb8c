// Compile-time declaration of the tree's Assertions (kotlin.NoWhenBranchMatchedException's throw as
// R8 outlined it) under the name TaggedLambda kind 20 calls it by, ErrorUtils.noWhenBranchMatched
// (a when over the download folder's two kinds). A Java file cannot alias a name, so that file
// imports this one; the build renames it (src/main/mapping/AliasErrorUtils.txt) and drops this
// declaration.
package unnamed.alias;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static native void noWhenBranchMatched();
}
