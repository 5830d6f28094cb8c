package unnamed;

/**
 * The settings rows' composables as ComposeSwitchLambda's kind 1 calls them: ROW.labeledRow (a label,
 * a flag, the row's scope, its trailing content, its click and the composer's flags). Declared
 * nowhere in the first commit, and so is any other call of it; kind 1 is made by no line: what it
 * draws shows nowhere, so it composes nothing.
 */
public final class SettingsWidgets {
    public static final SettingsWidgets ROW = new SettingsWidgets();

    private SettingsWidgets() {
    }

    public void labeledRow(String label, Boolean flag, RowScopeRef scope, Fn3 trailing, Fn0 onClick, UiComposer composer,
            int changed) {
    }
}
