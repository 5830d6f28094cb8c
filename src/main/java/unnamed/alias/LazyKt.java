package unnamed.alias;

import unnamed.Composer;
import unnamed.SetupState;

/**
 * The holder of the setup's composable that ActionInvoker's kind 2 recomposes (its restart block):
 * the setup state and two flags. Declared nowhere in the first commit, and so is any other call of
 * it: what it draws shows nowhere, so it composes nothing. Other first-commit lines give the name
 * LazyKt to other things (Kotlin's kotlin.LazyKt, a coroutine context element's defaults), so
 * ActionInvoker imports this one.
 */
public final class LazyKt {
    private LazyKt() {
    }

    public static void drawSetup(SetupState state, boolean readOnly, boolean retry, Composer composer, int changed) {
    }
}
