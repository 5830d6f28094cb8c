// Stands for the Kotlin compiler's exhaustive-when failure (kotlin.NoWhenBranchMatchedException)
// as R8 outlined it under the name the library's game card calls it by.
package unnamed;

public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
