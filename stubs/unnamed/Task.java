// Compile-time declaration of kotlin.jvm.functions.Function0 under the name the setup's buttons give
// their click (ScreenContent4) and CloseTask and RunnableTask implement, whose invoke is run here;
// src/main/mapping/Task.txt renames it and drops this declaration.
package unnamed;

public interface Task {
    Object run();
}
