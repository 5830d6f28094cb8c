// Compile-time declaration: the tree's PendingInstall (the update's APK handed to the package
// installer, with its version) under the name the release state (CombineSuspendLambda kind 0) reads
// it by; the build renames it (src/main/mapping/ReleaseStates.txt) and drops this declaration.
package unnamed;

public final class InstalledState implements InstallState {
    public int releaseId;
}
