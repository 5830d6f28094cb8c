package unnamed;

/**
 * A tab step that MenuDismissAction's ids 13 and 14 hand to the settings' view model. Missing from
 * the first commit; these are the constants its lines name.
 */
public enum TabAction {
    PrevTab,
    NextTab
}
