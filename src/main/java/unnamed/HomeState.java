/*
 * Snapshot of the home and library screen held in final fields: navigation path, visible items and
 * cursor, dock, grid, sort, zoom, editing and selection flags, and overlay states. getItemCount
 * and getCurrentItem read from grid when one is set and fall back to the flat items list
 * otherwise. equals checks every field, and hashCode folds the same fields in the same order with
 * multiplier 31. The second constructor fills chosen arguments with defaults from a bitmask, then
 * delegates to the full constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class HomeState {
    public final boolean isReady;
    public final List path;
    public final List items;
    /**
     * Cursor into grid.slots when grid is set, otherwise into items (see getCurrentItem).
     */
    public final int index;
    public final boolean loading;
    public final FolderInfo drawer;
    public final HomeSection menu;
    /**
     * Only the full constructor can set this; the defaulting constructor passes null.
     */
    public final QuickMenuState quick;
    public final boolean inDock;
    public final int dockIndex;
    public final List dockActions;
    public final Long movingEntryId;
    /**
     * hashCode dereferences this without a null check, so it must be non-null when hashing. The
     * defaulting constructor supplies a fresh GridConfig when asked.
     */
    public final GridConfig surface;
    public final ScrollbarMode dockMode;
    public final SortMode sort;
    public final int zoom;
    public final boolean zoomSaved;
    /**
     * When non-null, this replaces items as the source for both getItemCount and getCurrentItem.
     */
    public final GridLayout grid;
    public final boolean editing;
    public final boolean picked;
    /**
     * When non-null and isEnabled(), getCurrentItem returns null whatever index holds.
     */
    public final ColorGradient xmb;
    public final RailState rail;
    public final ReleaseSnapshot random;
    public final TransitionMode menuExit;
    public final Integer gamePage;
    public final ViewType view;
    public final SpecialCollection libraryTab;
    public final RunningState running;
    public final WidgetCardState widgetCard;
    /**
     * Nullable; it adds 0 to the hash when null.
     */
    public final Set selecting;

    /**
     * Counts grid slots when a grid is present, which can differ from items.size(). Example: a
     * grid with 3 slots over 10 items gives 3.
     */
    public final int getItemCount() {
        GridLayout grid = this.grid;
        return grid != null ? grid.slots.size() : this.items.size();
    }

    /**
     * Casts the result of CollectionUtils.firstOrNull on path to AppInfo. currentFolder reads the
     * opposite end of the same list.
     */
    public final AppInfo getFirstPath() {
        return (AppInfo) CollectionUtils.firstOrNull(this.path);
    }

    /**
     * The xmb check comes first, so an enabled overlay hides the current item even when index is
     * valid. Otherwise index picks from grid.slots when grid is set, returning that slot's item,
     * or directly from items. Example: with a grid present and index 2, the result is
     * grid.slots[2].item, or null if that slot lookup gives null.
     */
    public final DataSource getCurrentItem() {
        ColorGradient xmb = this.xmb;
        if (xmb != null && xmb.isEnabled()) {
            return null;
        }
        int n = this.index;
        GridLayout grid = this.grid;
        if (grid == null) {
            return (DataSource) CollectionUtils.getOrNull(n, this.items);
        }
        GridSlot gridSlot = (GridSlot) CollectionUtils.getOrNull(n, grid.slots);
        return gridSlot != null ? gridSlot.item : null;
    }

    /**
     * Primitives and the fields dockMode, sort, menuExit, view and libraryTab are compared by
     * identity with ==. Every other reference goes through ArtworkUtilsKt.equalsNullable.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeState)) {
            return false;
        }
        final HomeState other = (HomeState) o;
        return this.isReady == other.isReady &&
                ArtworkUtilsKt.equalsNullable((Object)this.path, (Object)other.path) &&
                ArtworkUtilsKt.equalsNullable((Object)this.items, (Object)other.items) &&
                this.index == other.index &&
                this.loading == other.loading &&
                ArtworkUtilsKt.equalsNullable((Object)this.drawer, (Object)other.drawer) &&
                ArtworkUtilsKt.equalsNullable((Object)this.menu, (Object)other.menu) &&
                ArtworkUtilsKt.equalsNullable((Object)this.quick, (Object)other.quick) &&
                this.inDock == other.inDock &&
                this.dockIndex == other.dockIndex &&
                ArtworkUtilsKt.equalsNullable((Object)this.dockActions, (Object)other.dockActions) &&
                ArtworkUtilsKt.equalsNullable((Object)this.movingEntryId, (Object)other.movingEntryId) &&
                ArtworkUtilsKt.equalsNullable((Object)this.surface, (Object)other.surface) &&
                this.dockMode == other.dockMode &&
                this.sort == other.sort &&
                this.zoom == other.zoom &&
                this.zoomSaved == other.zoomSaved &&
                ArtworkUtilsKt.equalsNullable((Object)this.grid, (Object)other.grid) &&
                this.editing == other.editing &&
                this.picked == other.picked &&
                ArtworkUtilsKt.equalsNullable((Object)this.xmb, (Object)other.xmb) &&
                ArtworkUtilsKt.equalsNullable((Object)this.rail, (Object)other.rail) &&
                ArtworkUtilsKt.equalsNullable((Object)this.random, (Object)other.random) &&
                this.menuExit == other.menuExit &&
                ArtworkUtilsKt.equalsNullable((Object)this.gamePage, (Object)other.gamePage) &&
                this.view == other.view &&
                this.libraryTab == other.libraryTab &&
                ArtworkUtilsKt.equalsNullable((Object)this.running, (Object)other.running) &&
                ArtworkUtilsKt.equalsNullable((Object)this.widgetCard, (Object)other.widgetCard) &&
                ArtworkUtilsKt.equalsNullable((Object)this.selecting, (Object)other.selecting);
    }

    /**
     * Fields are folded in declaration order: each step adds a field's hash to the running value
     * and multiplies by 31, and a null nullable field adds 0. Lists, ints and booleans go through
     * HashHelpers and FlagHashHelpers with the same multiplier. Example start: isReady true gives
     * Boolean.hashCode(true) * 31 = 1231 * 31 = 38161 before path is added.
     */
    @Override
    public final int hashCode() {
        int n = HashHelpers.addHash(HashHelpers.addHash(Boolean.hashCode(this.isReady) * 31, 31, this.path), 31, this.items);
        int n1 = FlagHashHelpers.addBoolean(HashHelpers.hashInt(this.index, n, 31), 31, this.loading);
        // n2 is the 0 that a null selecting contributes at the end.
        int n2 = 0;
        final FolderInfo folderInfo = this.drawer;
        int n3 = (n1 + ((folderInfo == null) ? 0 : folderInfo.hashCode())) * 31;
        final HomeSection homeSection = this.menu;
        int n4 = (n3 + ((homeSection == null) ? 0 : homeSection.hashCode())) * 31;
        final QuickMenuState quick = this.quick;
        int n5 = FlagHashHelpers.addBoolean((n4 + ((quick == null) ? 0 : quick.hashCode())) * 31, 31, this.inDock);
        int n6 = HashHelpers.addHash(HashHelpers.hashInt(this.dockIndex, n5, 31), 31, this.dockActions);
        final Long movingEntryId = this.movingEntryId;
        int n7 = (n6 + ((movingEntryId == null) ? 0 : movingEntryId.hashCode())) * 31;
        // surface, dockMode, sort, menuExit, view, running and widgetCard are dereferenced
        // directly here and below, so hashCode needs all of them non-null.
        int n8 = (this.surface.hashCode() + n7) * 31;
        int n9 = (this.dockMode.hashCode() + n8) * 31;
        int n10 = (this.sort.hashCode() + n9) * 31;
        int n11 = FlagHashHelpers.addBoolean(HashHelpers.hashInt(this.zoom, n10, 31), 31, this.zoomSaved);
        final GridLayout grid = this.grid;
        int n12 = FlagHashHelpers.addBoolean(FlagHashHelpers.addBoolean(
                (n11 + ((grid == null) ? 0 : grid.hashCode())) * 31, 31, this.editing), 31, this.picked);
        final ColorGradient xmb = this.xmb;
        int n13 = (n12 + ((xmb == null) ? 0 : xmb.hashCode())) * 31;
        final RailState rail = this.rail;
        int n14 = (n13 + ((rail == null) ? 0 : rail.hashCode())) * 31;
        final ReleaseSnapshot random = this.random;
        int n15 = (n14 + ((random == null) ? 0 : random.hashCode())) * 31;
        int n16 = (this.menuExit.hashCode() + n15) * 31;
        final Integer gamePage = this.gamePage;
        int n17 = (n16 + ((gamePage == null) ? 0 : gamePage.hashCode())) * 31;
        int n18 = (this.view.hashCode() + n17) * 31;
        final SpecialCollection libraryTab = this.libraryTab;
        int n19 = (n18 + ((libraryTab == null) ? 0 : libraryTab.hashCode())) * 31;
        int n20 = (this.running.hashCode() + n19) * 31;
        int n21 = (this.widgetCard.hashCode() + n20) * 31;
        final Set selecting = this.selecting;
        // The last field is added without a trailing multiply by 31.
        return n21 + (selecting != null ? selecting.hashCode() : n2);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; isReady is labelled ready.
        return "HomeState(ready=" + this.isReady + ", path=" + this.path + ", items=" + this.items + ", index=" + this.index + ", loading=" + this.loading + ", drawer=" + this.drawer + ", menu=" + this.menu + ", quick=" + this.quick + ", inDock=" + this.inDock + ", dockIndex=" + this.dockIndex + ", dockActions=" + this.dockActions + ", movingEntryId=" + this.movingEntryId + ", surface=" + this.surface + ", dockMode=" + this.dockMode + ", sort=" + this.sort + ", zoom=" + this.zoom + ", zoomSaved=" + this.zoomSaved + ", grid=" + this.grid + ", editing=" + this.editing + ", picked=" + this.picked + ", xmb=" + this.xmb + ", rail=" + this.rail + ", random=" + this.random + ", menuExit=" + this.menuExit + ", gamePage=" + this.gamePage + ", view=" + this.view + ", libraryTab=" + this.libraryTab + ", running=" + this.running + ", widgetCard=" + this.widgetCard + ", selecting=" + this.selecting + ')';
    }

    /**
     * Stores each argument as given, with no copying or null checks, so the lists and set stay
     * shared with the caller.
     */
    public HomeState(final boolean isReady, final List path, final List items, final int index, final boolean loading, final FolderInfo drawer, final HomeSection menu, final QuickMenuState quick, final boolean inDock, final int dockIndex, final List dockActions, final Long movingEntryId, final GridConfig surface, final ScrollbarMode dockMode, final SortMode sort, final int zoom, final boolean zoomSaved, final GridLayout grid, final boolean editing, final boolean picked, final ColorGradient xmb, final RailState rail, final ReleaseSnapshot random, final TransitionMode menuExit, final Integer gamePage, final ViewType view, final SpecialCollection libraryTab, final RunningState running, final WidgetCardState widgetCard, final Set selecting) {
        super();
        this.isReady = isReady;
        this.path = path;
        this.items = items;
        this.index = index;
        this.loading = loading;
        this.drawer = drawer;
        this.menu = menu;
        this.quick = quick;
        this.inDock = inDock;
        this.dockIndex = dockIndex;
        this.dockActions = dockActions;
        this.movingEntryId = movingEntryId;
        this.surface = surface;
        this.dockMode = dockMode;
        this.sort = sort;
        this.zoom = zoom;
        this.zoomSaved = zoomSaved;
        this.grid = grid;
        this.editing = editing;
        this.picked = picked;
        this.xmb = xmb;
        this.rail = rail;
        this.random = random;
        this.menuExit = menuExit;
        this.gamePage = gamePage;
        this.view = view;
        this.libraryTab = libraryTab;
        this.running = running;
        this.widgetCard = widgetCard;
        this.selecting = selecting;
    }

    // Each set bit in defaults replaces the matching argument with its default value; quick is always null.
    public HomeState(ArrayList path, List items, int index, boolean loading, FolderInfo drawer, HomeSection menu, boolean inDock, int dockIndex, List dockActions, Long movingEntryId, GridConfig surface, ScrollbarMode dockMode, SortMode sort, int zoom, boolean zoomSaved, GridLayout grid, boolean editing, boolean picked, ColorGradient xmb, RailState rail, ReleaseSnapshot random, TransitionMode menuExit, Integer gamePage, ViewType view, SpecialCollection libraryTab, RunningState running, WidgetCardState widgetCard, Set selecting, int defaults) {
        // isReady has no parameter: it is true when bit 0 is clear and false when bit 0 is set.
        // Bit 0x80, the position of quick, changes nothing. Non-null defaults are loading true,
        // zoom 1, a new GridConfig, AUTO_HIDE, MANUAL, ANIMATE, LIBRARY and the two Defaults
        // instances. Example: defaults 0x8002 makes path EmptyList2.INSTANCE and zoom 1 and leaves
        // isReady true, while every other value comes from the arguments.
        this((defaults & 1) == 0,
                (defaults & 2) != 0 ? (List) EmptyList2.INSTANCE : path,
                (defaults & 4) != 0 ? (List) EmptyList2.INSTANCE : items,
                (defaults & 8) != 0 ? 0 : index,
                (defaults & 0x10) != 0 ? true : loading,
                (defaults & 0x20) != 0 ? null : drawer,
                (defaults & 0x40) != 0 ? null : menu,
                null,
                (defaults & 0x100) != 0 ? false : inDock,
                (defaults & 0x200) != 0 ? 0 : dockIndex,
                (defaults & 0x400) != 0 ? CollectionUtils.copyList(EmptyList2.INSTANCE) : dockActions,
                (defaults & 0x800) != 0 ? null : movingEntryId,
                (defaults & 0x1000) != 0 ? new GridConfig(null, false, false, false, 31) : surface,
                (defaults & 0x2000) != 0 ? ScrollbarMode.AUTO_HIDE : dockMode,
                (defaults & 0x4000) != 0 ? SortMode.MANUAL : sort,
                (defaults & 0x8000) != 0 ? 1 : zoom,
                (defaults & 0x10000) != 0 ? false : zoomSaved,
                (defaults & 0x20000) != 0 ? null : grid,
                (defaults & 0x40000) != 0 ? false : editing,
                (defaults & 0x80000) != 0 ? false : picked,
                (defaults & 0x100000) != 0 ? null : xmb,
                (defaults & 0x200000) != 0 ? null : rail,
                (defaults & 0x400000) != 0 ? null : random,
                (defaults & 0x800000) != 0 ? TransitionMode.ANIMATE : menuExit,
                (defaults & 0x1000000) != 0 ? null : gamePage,
                (defaults & 0x2000000) != 0 ? ViewType.LIBRARY : view,
                (defaults & 0x4000000) != 0 ? null : libraryTab,
                (defaults & 0x8000000) != 0 ? RunningStateDefaults.INSTANCE : running,
                (defaults & 0x10000000) != 0 ? WidgetCardStateDefaults.INSTANCE : widgetCard,
                (defaults & 0x20000000) != 0 ? null : selecting);
    }

    // --- the library's empty state (LibraryUiKt.libraryEmptyState) ---

    /** The open folder: the folder path's last entry, or null at the library's root. */
    public final FolderNode currentFolder() {
        // The empty check guards get, and a last element that is not a FolderNode throws
        // ClassCastException.
        return path.isEmpty() ? null : (FolderNode) (Object) path.get(path.size() - 1);
    }
}
