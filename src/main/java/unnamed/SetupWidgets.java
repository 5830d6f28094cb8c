package unnamed;

/**
 * The setup's row and text helpers under the name the data step (SetupScreens) calls them by.
 * Missing from the first commit: it is MenuComposables under another name (sectionLabel its
 * uppercaseLabel, title its subtitleText, body its captionText, gap its drawIcon, option its
 * menuItem), and each member hands on to it.
 */
public final class SetupWidgets {
    private SetupWidgets() {
    }

    public static void sectionLabel(String text, UiComposer composer, int changed) {
        MenuComposables.uppercaseLabel(text, (Composer) (Object) composer, changed);
    }

    public static void title(String text, UiComposer composer, int changed) {
        MenuComposables.subtitleText(text, (Composer) (Object) composer, changed);
    }

    public static void body(String text, ChainableOp modifier, UiComposer composer, int changed) {
        MenuComposables.captionText(text, modifier, (Composer) (Object) composer, changed);
    }

    public static void gap(int size, int changed, UiComposer composer) {
        MenuComposables.drawIcon(size, changed, (Composer) (Object) composer);
    }

    public static void option(String id, SetupState state, String title, String subtitle, ChainableOp modifier, ActionCallback trailing,
            UiComposer composer, int changed, int defaults) {
        MenuComposables.menuItem(id, state, title, subtitle, modifier, trailing, (Composer) (Object) composer, changed, defaults);
    }
}
