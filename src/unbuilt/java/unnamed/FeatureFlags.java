package unnamed;

/**
 * One key per setting, built once when the class loads. The string, not the field name, is what
 * NamedKey receives, so renaming a field leaves its string unchanged; every string here starts
 * with "mobile_".
 */
public abstract class FeatureFlags {
	public static final NamedKey grid = new NamedKey("mobile_grid");
	public static final NamedKey iconSize = new NamedKey("mobile_icon_size");
	public static final NamedKey iconLabels = new NamedKey("mobile_icon_labels");
	public static final NamedKey searchBar = new NamedKey("mobile_search_bar");
	public static final NamedKey atAGlance = new NamedKey("mobile_at_a_glance");
	public static final NamedKey pageDots = new NamedKey("mobile_page_dots");
	public static final NamedKey dock = new NamedKey("mobile_dock");
	public static final NamedKey dockLabels = new NamedKey("mobile_dock_labels");
	public static final NamedKey dockFour = new NamedKey("mobile_dock_four");
	public static final NamedKey drawerTabs = new NamedKey("mobile_drawer_tabs");
	public static final NamedKey drawerSort = new NamedKey("mobile_drawer_sort");
	public static final NamedKey drawerScrubber = new NamedKey("mobile_drawer_scrubber");
	public static final NamedKey iconShape = new NamedKey("mobile_icon_shape");
	public static final NamedKey drawerBlur = new NamedKey("mobile_drawer_blur");
	public static final NamedKey swipeDownNotifications = new NamedKey("mobile_swipe_down_notifications");
	public static final NamedKey doubleTapSleep = new NamedKey("mobile_double_tap_sleep");
	public static final NamedKey swipeUpDrawer = new NamedKey("mobile_swipe_up_drawer");
}
