// Compile-time declaration: the tree's InstallResult (the update that failed, with its version and
// message) as the release state (CombineSuspendLambda kind 0) names it; the tree's Failure2 is the
// add-on install's failure, so CombineSuspendLambda imports this one; the build renames it
// (src/main/mapping/ReleaseStates.txt) and drops this declaration.
package unnamed.alias;

public final class Failure2 implements unnamed.InstallState {
    public int releaseId;
    public String message;
}
