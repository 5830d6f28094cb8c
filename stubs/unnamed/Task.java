// Compile-time declaration of kotlin.jvm.functions.Function0 under the name the setup's buttons give
// their click (ScreenContent4) and CloseTask and RunnableTask implement, whose invoke is run here;
// src/main/mapping/Task.txt renames it and drops this declaration. IndexedCallback implements it by
// Function0's own name, invoke: each name stands for the other here, so either one implements it.
// ToggleLambda reads it by a third name, get, as a Boolean, as RailScreen's edge fades make one
// (`(Task) () -> Boolean.valueOf(up)`): Task.txt maps get to invoke as well.
package unnamed;

public interface Task {
    default Object run() {
        return invoke();
    }

    default Object invoke() {
        return run();
    }

    default Object get() {
        return invoke();
    }
}
