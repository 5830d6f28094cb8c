package unnamed;

/**
 * The home screen's layout family (LauncherScreenKt.toLayoutType): a style's board is drawn as a
 * grid, a minimal list, the cross bar or bubbles. Missing from the first commit; the constants and
 * their order are the ones LauncherScreenKt names (GRID, MINIMAL, XMB, BUBBLES share one order in
 * toLayoutType, toDisplayType, isPanelShown and getLogoFor).
 */
public enum LayoutType {
    GRID,
    MINIMAL,
    XMB,
    BUBBLES;

    // The look step (OnboardingScreens.showLookPicker): the styles in order as EnumEntries, and each
    // style's label (its chip's and its button's text: the string resources layout_style_*, which
    // loadLabels reads where the step is composed; the first commit gives no text for them).
    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public String label;

    public static void loadLabels(android.content.Context context) {
        int[] ids = {com.zenvevio.launcher.R.string.layout_style_grid, com.zenvevio.launcher.R.string.layout_style_minimal,
                com.zenvevio.launcher.R.string.layout_style_xmb, com.zenvevio.launcher.R.string.layout_style_bubbles};
        for (LayoutType type : values()) {
            type.label = context.getString(ids[type.ordinal()]);
        }
    }
}
