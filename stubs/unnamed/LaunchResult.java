package unnamed;

// Compile-time declaration of the tree's LoadError (a launch's outcome) under the name the launch
// code uses for it (LaunchResults.kt's type alias LaunchResult, which Java does not see). Bound by
// src/main/mapping/LaunchResult.txt and dropped from the output.
public interface LaunchResult {
}
