// Stands for the compiler's outlined no-match branch of a when: kotlin.NoWhenBranchMatchedException.
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void noBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** The same throw under the name SharedHelpers2.getStatusMessage calls it by. */
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
