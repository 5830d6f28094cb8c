package unnamed;

// Callback here is Kotlin's Function0 (the back action), as SwitchedComposeLambda names it.
import unnamed.alias.Callback;

/**
 * The paged list that SwitchedComposeLambda's kind 8 recomposes (its restart block): the list's state,
 * its actions and the back action. Declared nowhere in the first commit, and so is any other call of
 * it: what it draws shows nowhere, so it composes nothing.
 */
public final class ListScreens {
    private ListScreens() {
    }

    public static void pagedList(ListState state, BiAction actions, Callback back, Composer composer, int changed) {
    }
}
