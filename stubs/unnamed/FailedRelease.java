// Compile-time declaration: the tree's ReleasePending (an update that failed and can be started
// again) under the name the release state (CombineSuspendLambda kind 0) makes it by; the build
// renames it (src/main/mapping/ReleaseStates.txt) and drops this declaration.
package unnamed;

public final class FailedRelease implements UpdateState {
    public FailedRelease(UpdateInfo release, String message) {
    }
}
