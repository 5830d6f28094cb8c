// Compile-time declaration of kotlinx.coroutines.Job under the name the code gives a job it keeps
// (ApkInstaller's updateJob, cast to it before it is cancelled as a CancellableJob; ConfigPortal.kt
// imports Job under this name); src/main/mapping/AnimationJobHolder.txt renames it and drops this
// declaration.
package unnamed;

public interface AnimationJobHolder extends CancellableJob {
}
