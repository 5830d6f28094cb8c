package unnamed;

// Compile-time declaration of the tree's LayoutMode (the home style setting, homeLayout) under the
// name LauncherScreenKt reads it by: its ordinals there (0 to 2 grid-like, 3 XMB, 4 and 6 minimal,
// 5 bubbles) are LayoutMode's (SHELF, SLATS, GRID, XMB, MINIMAL, BUBBLES, LIST). Bound by
// src/main/mapping/DisplayType.txt and dropped from the output.
public enum DisplayType {
    GRID,
    XMB,
    MINIMAL,
    BUBBLES
}
