package unnamed;

/** The menu item TwoArgInvoker keeps and hands on to the panel it recomposes; no line reads a member of it. */
public final class MenuItemModel {
}
