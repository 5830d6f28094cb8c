// Stands for the no-match branch of a composable, which R8 outlined: the branch's replace group
// opened and closed, then kotlin.NoWhenBranchMatchedException for the caller to throw.
package unnamed;

public final class ComposeFailures {
    private ComposeFailures() {
    }

    public static RuntimeException unexpected(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.endGroup(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }
}
