package unnamed;

/**
 * The scope ComposeSwitchLambda's kind 1 (a labeled settings row) receives and hands to
 * SettingsWidgets' labeledRow. Declared nowhere in the first commit, which shows it only as that
 * value's type.
 */
public final class RowScopeRef {
    private RowScopeRef() {
    }
}
