// The launcher screen's layout for one display, missing from the first commit; written from
// LauncherScaffold's call: the layout type, whether the display shows the whole board (not split),
// whether it is wide (16:10 or wider) and whether the window is expanded. The call passes R8's default
// bits (16: a fifth value left at its default, which the call does not show) after them.
package unnamed;

public final class GridConfig {
    public final LayoutType layoutType;
    public final boolean fullBoard;
    public final boolean wide;
    public final boolean expanded;

    public GridConfig(LayoutType layoutType, boolean fullBoard, boolean wide, boolean expanded, int defaults) {
        this.layoutType = layoutType;
        this.fullBoard = fullBoard;
        this.wide = wide;
        this.expanded = expanded;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GridConfig)) {
            return false;
        }
        GridConfig that = (GridConfig) other;
        return layoutType == that.layoutType && fullBoard == that.fullBoard && wide == that.wide && expanded == that.expanded;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(layoutType, fullBoard, wide, expanded);
    }

    // --- the home state builder's reads (HomeStateBuilder) ---

    /** The fifth value the launcher's call leaves at its default: the grid is not turned. */
    public final boolean flipped = false;

    /** The surface with another layout type (R8's copy$default: the other values kept). */
    public static GridConfig copy(GridConfig surface, LayoutType layoutType, Object unused, int defaults) {
        return new GridConfig(layoutType, surface.fullBoard, surface.wide, surface.expanded, 16);
    }
}
