package unnamed.alias;

/**
 * The entry that UiUtils.renderEntry draws with a MenuActions and ContentLayoutCall.render with a
 * click and its options, which their restart blocks (SuspendDispatchLambda's kind 1,
 * SwitchableInvoker's kind 0) carry (the first commit also names a pick menu's entry and a board
 * menu's button entry MenuEntry, in PinItemsAction.kt and BoardStatusContent). Declared nowhere in
 * the first commit, which shows it only as that type.
 */
public final class MenuEntry {
}
