package unnamed.alias;

/**
 * The state that the Progress composable takes, as ProgressInvoker (its restart block) names it.
 * Declared nowhere in the first commit, and its lines use it only as a type. The tree's MenuState
 * lines mean the home's quick menu state (QuickMenuState); a Java file cannot alias a name, so
 * ProgressInvoker imports this one.
 */
public final class MenuState {
}
