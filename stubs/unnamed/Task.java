// Compile-time declaration of kotlin.jvm.functions.Function0 under the name the setup's buttons give
// their click (ScreenContent4); src/main/mapping/Task.txt renames it and drops this declaration.
package unnamed;

public interface Task {
}
