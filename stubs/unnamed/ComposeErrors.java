// Stands for what the Compose compiler emits for a `when` with no matching branch inside a
// composable, which R8 outlined: the branch's replace group opened and closed, then
// kotlin.NoWhenBranchMatchedException for the caller to throw.
package unnamed;

public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static RuntimeException invalidGroup(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.endGroup(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }

    // the same under the setup's step switch's name (ScreenContent4 kind 0: a step past the last)
    public static RuntimeException unexpectedBranch(int key, Composer composer, boolean isNode) {
        return invalidGroup(key, composer, isNode);
    }

    /** The when's no-branch error under the quick settings rows' name. */
    public static RuntimeException invalidBranch(int key, Composer composer, boolean isNode) {
        return invalidGroup(key, composer, isNode);
    }
}
