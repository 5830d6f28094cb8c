package unnamed;

/**
 * The file-name helper the data folder's media code calls, the detail screen's button and the
 * counter's int state setter (missing from the first commit, written from their calls).
 */
public final class ComposeUiUtils {
    private ComposeUiUtils() {
    }

    /** Sets an int state (the counter's key handler, ListenerAction kind 4: mutableIntStateOf's value). */
    public static void setCounterValue(CounterState state, int value) {
        state.setCount(value);
    }

    /** A name as a file in the tree is named: the characters a file name can't hold written "_". */
    public static String sanitizeName(String name) {
        return DocumentTreeStore.ILLEGAL_NAME_CHARS.replace(name, "_");
    }

    /**
     * The launcher's button as the detail screen calls it (label, click, modifier, style, then icon,
     * state and focus arguments of which it passes only the focus requester), the same call as the
     * art picker's (Buttons.button), and as the save-state dialog calls it (with its modifier, the
     * row's weight, and the Danger style). Missing from the first commit; hands on to
     * SaveStateParts.launcherButton (the setup's caller passes its focused option in the badge's place).
     */
    public static void ListTile(String label, Function0 onClick, Object modifier, ButtonStyle style, Object icon, Object trailing,
            boolean disabled, boolean busy, Object badge, boolean compact, boolean wide, HomeMode focus, Composer composer,
            int changed, int changed1, int defaults) {
        androidx.compose.ui.Modifier given = modifier instanceof androidx.compose.ui.Modifier ? (androidx.compose.ui.Modifier) modifier : androidx.compose.ui.Modifier.Companion;
        SaveStateParts.launcherButton(label, (kotlin.jvm.functions.Function0) (Object) onClick, given, style,
                (androidx.compose.ui.focus.FocusRequester) (Object) focus, badge instanceof Boolean ? (Boolean) badge : null,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    // The look step (OnboardingScreens.showLookPicker): the board preview's aspect ratio and the
    // board preview (missing from the first commit; LookStepParts.kt).
    public static float previewScale(Composer composer) {
        return LookStepParts.previewScale((androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static void LauncherGrid(Object modifier, boolean interactive, Composer composer, int changed, int defaults) {
        LookStepParts.LauncherGrid((androidx.compose.ui.Modifier) modifier, interactive, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    // The song tile that ThresholdInvoker recomposes (its restart block): missing from the first
    // commit, and so is any call of it; what it draws shows nowhere, so it composes nothing.
    public static void SongTile(TileImage image, float width, float height, mt1 composer, int changed) {
    }

    // The session row that ComposeLambdaCall recomposes (its restart block): missing from the first
    // commit, and so is any call of it; what it draws shows nowhere, so it composes nothing.
    public static void ComposeSessionRow(String title, String subtitle, Task onClick, ChainableOp modifier, IconSource icon, long tint,
            TextStyleSpec textStyle, boolean enabled, Boolean checked, TrailingContent trailing, boolean selected, ShapeSpec shape,
            RowColors colors, UiComposer composer, int changed, int defaults) {
    }

    // The device summary that PanelRenderer recomposes (its restart block): missing from the first
    // commit, and so is any call of it; what it draws shows nowhere, so it composes nothing.
    public static void DeviceSummary(bj2 textStyle, String text, fp1 visible, ChainableOp options, ButtonStyle scope,
            boolean state, boolean title, Boolean fullWidth, mt1 composer, int changed) {
    }

    // The title block that SwitchableInvoker's kind 1 recomposes (its restart block): missing from the
    // first commit, and so is any call of it; what it draws shows nowhere, so it composes nothing.
    public static void TitleBlock(TitleItem item, boolean selected, SectionInfo section, Action0 onClick, UiComposer composer, int changed) {
    }
}
