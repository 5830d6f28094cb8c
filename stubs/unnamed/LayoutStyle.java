package unnamed;

// Compile-time declaration of the tree's LayoutType (the home screen's layout family) under the name
// the settings' style row and the board's layout choice give it: its constant names are the home
// styles' (LayoutMode.valueOf takes them); all is its entries, and toLayoutType is
// LauncherScreenKt.toDisplayType, the family's stored style, which SuspendBlock and HomeViewModel
// also hand to setMode. Bound by src/main/mapping/LayoutStyle.txt and dropped from the output.
public enum LayoutStyle {
    GRID,
    MINIMAL,
    XMB,
    BUBBLES;

    public static kotlin.enums.EnumEntries<LayoutStyle> all;

    public native LayoutMode toLayoutType();
}
