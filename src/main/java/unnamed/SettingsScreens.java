package unnamed;

// Callback here is kotlin's Function0, the callback handed on (stubs/unnamed/alias/Callback.java).
import unnamed.alias.Callback;

/** Settings screens' composables, missing from the first commit. */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    /**
     * The settings panel's header over its state, with the menu's actions, which SwitchedComposeLambda's
     * kind 21 recomposes (its restart block). Declared nowhere in the first commit; its body is in no
     * line, so it draws nothing.
     */
    public static void settingsHeader(SettingsPanelState state, MenuActions actions, ChainableOp modifier, Composer composer, int changed) {
    }

    /**
     * A labelled action with its callback, which SwitchedComposeLambda's kind 26 recomposes (its
     * restart block). Declared nowhere in the first commit; its body is in no line, so it draws
     * nothing.
     */
    public static void labeledAction(String text, ChainableOp modifier, Callback onLabelChanged, Composer composer, int changed) {
    }
}
