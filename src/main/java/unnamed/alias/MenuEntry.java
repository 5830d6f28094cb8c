package unnamed.alias;

/**
 * The entry that UiUtils.renderEntry draws with a MenuActions, which its restart block
 * (SuspendDispatchLambda's kind 1) carries (the first commit also names a pick menu's entry and a
 * board menu's button entry MenuEntry, in PinItemsAction.kt and BoardStatusContent). Declared
 * nowhere in the first commit, which shows it only as that type.
 */
public final class MenuEntry {
}
