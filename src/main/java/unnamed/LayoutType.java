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
    BUBBLES
}
