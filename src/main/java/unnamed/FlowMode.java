package unnamed;

/**
 * Direction the home grid flows in (grid_flow), stored by name.
 */
public enum FlowMode {
    VERTICAL,
    /** The home state builder places the grid column by column. */
    HORIZONTAL
}
