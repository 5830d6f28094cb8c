/*
 * Preference keys for the launcher's mobile layout, drawer, icon and gesture settings, shared as
 * constants so every reader and writer of the preferences store uses the same names.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

/**
 * Declared abstract and holding only static fields, so it is never instantiated and serves only as
 * a namespace for the keys.
 */
public abstract class FeatureFlags {
	/**
	 * The string is the name the value is stored under, so renaming it makes previously saved
	 * values unreadable through this key. Each name must stay unique, because two keys with one
	 * name would share a stored entry.
	 */
	public static final Preferences.Key grid = new Preferences.Key("mobile_grid");
	public static final Preferences.Key iconSize = new Preferences.Key("mobile_icon_size");
	public static final Preferences.Key iconLabels = new Preferences.Key("mobile_icon_labels");
	public static final Preferences.Key searchBar = new Preferences.Key("mobile_search_bar");
	public static final Preferences.Key atAGlance = new Preferences.Key("mobile_at_a_glance");
	public static final Preferences.Key pageDots = new Preferences.Key("mobile_page_dots");
	public static final Preferences.Key dock = new Preferences.Key("mobile_dock");
	public static final Preferences.Key dockLabels = new Preferences.Key("mobile_dock_labels");
	public static final Preferences.Key dockFour = new Preferences.Key("mobile_dock_four");
	public static final Preferences.Key drawerTabs = new Preferences.Key("mobile_drawer_tabs");
	public static final Preferences.Key drawerSort = new Preferences.Key("mobile_drawer_sort");
	public static final Preferences.Key drawerScrubber = new Preferences.Key("mobile_drawer_scrubber");
	public static final Preferences.Key iconShape = new Preferences.Key("mobile_icon_shape");
	public static final Preferences.Key drawerBlur = new Preferences.Key("mobile_drawer_blur");
	public static final Preferences.Key swipeDownNotifications = new Preferences.Key("mobile_swipe_down_notifications");
	public static final Preferences.Key doubleTapSleep = new Preferences.Key("mobile_double_tap_sleep");
	public static final Preferences.Key swipeUpDrawer = new Preferences.Key("mobile_swipe_up_drawer");
}
