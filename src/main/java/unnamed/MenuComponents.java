package unnamed;

/**
 * The setup screens' row and text helpers under the name the step switch (ScreenContent4) and the
 * empty folder's screen (ScreenRenderer) call them by. Missing from the first commit: it is
 * MenuComposables under another name, and each member hands on to the MenuComposables member of
 * the same shape (R8 swapped two names: this drawIcon(text) is MenuComposables.uppercaseLabel,
 * this uppercaseLabel(size) MenuComposables.drawIcon, the gap; rememberLocalNavigator is its
 * getNavigator).
 */
public final class MenuComponents {
    private MenuComponents() {
    }

    // generic: the step switch names the view model Navigator (src/main/mapping/Navigator.txt)
    public static <T> T rememberLocalNavigator(Composer composer) {
        return (T) MenuComposables.getNavigator(composer);
    }

    public static void uppercaseLabel(int size, int changed, Composer composer) {
        MenuComposables.drawIcon(size, changed, composer);
    }

    public static void subtitleText(String text, Composer composer, int changed) {
        MenuComposables.subtitleText(text, composer, changed);
    }

    public static Modifier3 withHint(Modifier3 modifier, String id, SetupState state, Composer composer) {
        return (Modifier3) (Object) MenuComposables.withHint((ChainableOp) (Object) modifier, id, state, composer);
    }

    public static boolean matchesFilter(SetupState state, String id) {
        return MenuComposables.matchesFilter(state, id);
    }

    public static Task rememberCallback(String id, Composer composer) {
        return (Task) (Object) MenuComposables.rememberCallback(id, composer);
    }

    public static void drawIcon(String text, Composer composer, int changed) {
        MenuComposables.uppercaseLabel(text, composer, changed);
    }

    public static void captionText(String text, ChainableOp modifier, Composer composer, int changed) {
        MenuComposables.captionText(text, modifier, composer, changed);
    }

    public static void menuItem(String id, SetupState state, String title, String subtitle, ChainableOp modifier, ActionCallback trailing,
            Composer composer, int changed, int defaults) {
        MenuComposables.menuItem(id, state, title, subtitle, modifier, trailing, composer, changed, defaults);
    }

    /** A note under the step (ScreenContent4's primary, secondary and footer notes): its text as a caption, nothing when there is none. */
    public static void renderSlot(int changed, Composer composer, String note) {
        if (note != null) {
            MenuComposables.captionText(note, null, composer, 0);
        }
    }

    /** The setup's background (see SetupSwitchParts.SetupBackground; the first commit's body waits in MenuComposables.2.java). */
    public static void expandableSection(int changed, int defaults, Composer composer, boolean showShimmer) {
        SetupSwitchParts.SetupBackground(showShimmer, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** The setup's message row: the first commit's MenuComposables.dateRow (its banner, ScreenLambdaDispatcher kind 9). */
    public static void dateRow(BoxWithConstraintsScopeImpl boxScope, ErrorInfo info, Composer composer, int changed) {
        MenuComposables.dateRow(boxScope, info, composer, changed);
    }
}
