package unnamed;

/**
 * Library style of the home screen (home_layout), stored by name. Declaration order fixes the
 * ordinals that the per-style settings switch on: GRID, XMB, MINIMAL and BUBBLES (2 to 5) each
 * have their own system-icons key, while SHELF, SLATS and LIST (0, 1 and 6) have none. SHELF and
 * SLATS are retired styles that are moved to GRID and LIST.
 */
public enum LayoutMode {
    SHELF,
    SLATS,
    GRID,
    XMB,
    MINIMAL,
    BUBBLES,
    LIST
}
