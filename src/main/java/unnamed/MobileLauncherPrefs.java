/*
 * Holds seventeen launcher settings for the home grid, icons, dock, app drawer and gestures as one
 * immutable value. equals, hashCode and toString each go through all seventeen fields in
 * declaration order, so two instances with the same settings are equal, hash alike and print
 * alike. A new field has to join the constructor and all three methods; if it is left out of
 * hashCode, instances that differ only in that field get the same hash.
 */
package unnamed;

// Launcher layout, icon, drawer and gesture preferences.

public final class MobileLauncherPrefs {
    /**
     * hashCode calls hashCode on grid, iconSize, drawerSort and iconShape, so none of the four may
     * be null.
     */
    public final GridSize            grid;
    public final IconSize            iconSize;
    public final boolean             iconLabels;
    public final boolean             searchBar;
    public final boolean             atAGlance;
    public final boolean             pageDots;
    public final boolean             dock;
    public final boolean             dockLabels;
    /**
     * Stored as given: the constructor applies no range check to the slot count.
     */
    public final int                 dockSlots;
    public final boolean             drawerTabs;
    public final SortOrder           drawerSort;
    public final boolean             drawerScrubber;
    public final IconShape           iconShape;
    public final boolean             drawerBlur;
    public final boolean             swipeDownNotifications;
    public final boolean             doubleTapSleep;
    public final boolean             swipeUpDrawer;

    /**
     * Assigns each argument straight to its field, with no validation.
     */
    public MobileLauncherPrefs(
            final GridSize grid,
            final IconSize iconSize,
            final boolean iconLabels,
            final boolean searchBar,
            final boolean atAGlance,
            final boolean pageDots,
            final boolean dock,
            final boolean dockLabels,
            final int dockSlots,
            final boolean drawerTabs,
            final SortOrder drawerSort,
            final boolean drawerScrubber,
            final IconShape iconShape,
            final boolean drawerBlur,
            final boolean swipeDownNotifications,
            final boolean doubleTapSleep,
            final boolean swipeUpDrawer
    ) {
        this.grid = grid;
        this.iconSize = iconSize;
        this.iconLabels = iconLabels;
        this.searchBar = searchBar;
        this.atAGlance = atAGlance;
        this.pageDots = pageDots;
        this.dock = dock;
        this.dockLabels = dockLabels;
        this.dockSlots = dockSlots;
        this.drawerTabs = drawerTabs;
        this.drawerSort = drawerSort;
        this.drawerScrubber = drawerScrubber;
        this.iconShape = iconShape;
        this.drawerBlur = drawerBlur;
        this.swipeDownNotifications = swipeDownNotifications;
        this.doubleTapSleep = doubleTapSleep;
        this.swipeUpDrawer = swipeUpDrawer;
    }

    @Override
    public boolean equals(final java.lang.Object other) {
        // Identity is checked first. Any object that is not a MobileLauncherPrefs, null included,
        // is unequal, because instanceof is false for null.
        if (this == other) return true;
        if (!(other instanceof MobileLauncherPrefs)) return false;
        final MobileLauncherPrefs rhs = (MobileLauncherPrefs) other;
        // grid, iconSize, drawerSort and iconShape are compared with !=, that is by reference. Two
        // distinct instances with the same content therefore make the prefs unequal.
        if (this.grid != rhs.grid) return false;
        if (this.iconSize != rhs.iconSize) return false;
        if (this.iconLabels != rhs.iconLabels) return false;
        if (this.searchBar != rhs.searchBar) return false;
        if (this.atAGlance != rhs.atAGlance) return false;
        if (this.pageDots != rhs.pageDots) return false;
        if (this.dock != rhs.dock) return false;
        if (this.dockLabels != rhs.dockLabels) return false;
        if (this.dockSlots != rhs.dockSlots) return false;
        if (this.drawerTabs != rhs.drawerTabs) return false;
        if (this.drawerSort != rhs.drawerSort) return false;
        if (this.drawerScrubber != rhs.drawerScrubber) return false;
        if (this.iconShape != rhs.iconShape) return false;
        if (this.drawerBlur != rhs.drawerBlur) return false;
        if (this.swipeDownNotifications != rhs.swipeDownNotifications) return false;
        if (this.doubleTapSleep != rhs.doubleTapSleep) return false;
        // All seventeen fields must match, and the first mismatch returns false without checking
        // the rest.
        return this.swipeUpDrawer == rhs.swipeUpDrawer;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying by 31 between steps.
        // Example: grid hash 1 gives 31, then iconSize hash 2 gives (2 + 31) * 31 = 1023.
        int result = this.grid.hashCode() * 31;
        result = (this.iconSize.hashCode() + result) * 31;
        result = HashCombiner.combineBoolean(result, 31, this.iconLabels);
        result = HashCombiner.combineBoolean(result, 31, this.searchBar);
        result = HashCombiner.combineBoolean(result, 31, this.atAGlance);
        result = HashCombiner.combineBoolean(result, 31, this.pageDots);
        result = HashCombiner.combineBoolean(result, 31, this.dock);
        result = HashCombiner.combineBoolean(result, 31, this.dockLabels);
        result = DataClassSupport.combineInt(this.dockSlots, result, 31);
        result = HashCombiner.combineBoolean(result, 31, this.drawerTabs);
        result = (this.drawerSort.hashCode() + result) * 31;
        result = HashCombiner.combineBoolean(result, 31, this.drawerScrubber);
        result = (this.iconShape.hashCode() + result) * 31;
        result = HashCombiner.combineBoolean(result, 31, this.drawerBlur);
        result = HashCombiner.combineBoolean(result, 31, this.swipeDownNotifications);
        result = HashCombiner.combineBoolean(result, 31, this.doubleTapSleep);
        // The last field is added without a further multiply, which closes the chain.
        return Boolean.hashCode(this.swipeUpDrawer) + result;
    }

    @Override
    public java.lang.String toString() {
        // Writes each label before its value. Each appendPairs call takes two values together with
        // the labels placed after them, so those labels must keep following the field order.
        final StringBuilder builder = new StringBuilder("MobileLauncherPrefs(grid=");
        builder.append(this.grid);
        builder.append(", iconSize=");
        builder.append(this.iconSize);
        builder.append(", iconLabels=");
        DataClassSupport.appendPairs(builder, this.iconLabels, ", searchBar=", this.searchBar, ", atAGlance=");
        DataClassSupport.appendPairs(builder, this.atAGlance, ", pageDots=", this.pageDots, ", dock=");
        DataClassSupport.appendPairs(builder, this.dock, ", dockLabels=", this.dockLabels, ", dockSlots=");
        builder.append(this.dockSlots);
        builder.append(", drawerTabs=");
        builder.append(this.drawerTabs);
        builder.append(", drawerSort=");
        builder.append(this.drawerSort);
        builder.append(", drawerScrubber=");
        builder.append(this.drawerScrubber);
        builder.append(", iconShape=");
        builder.append(this.iconShape);
        builder.append(", drawerBlur=");
        builder.append(this.drawerBlur);
        builder.append(", swipeDownNotifications=");
        DataClassSupport.appendPairs(builder, this.swipeDownNotifications, ", doubleTapSleep=", this.doubleTapSleep, ", swipeUpDrawer=");
        return builder.append(this.swipeUpDrawer).append(")").toString();
    }
}
