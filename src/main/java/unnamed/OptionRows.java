package unnamed;

/**
 * The settings' action row as ComposeSwitchLambda's kinds 2 and 3 call it: a title, two values they
 * leave null, a summary, the click, and the composer's flags and defaults. Declared nowhere in the
 * first commit, and so is any other call of it; kinds 2 and 3 are made by no line: what it draws
 * shows nowhere, so it composes nothing.
 */
public final class OptionRows {
    private OptionRows() {
    }

    public static void actionRow(String title, Object second, Object third, String summary, Fn0 onClick,
            UiComposer composer, int changed, int defaults) {
    }
}
