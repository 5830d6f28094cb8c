package unnamed;

/**
 * The library screen's layout density, as the window's size picks it (ScaffoldContent: compact when
 * narrow or under 520 high, standard under 760, roomy above); read through GameListRows.mediumShape.
 */
public enum LayoutMode2 {
    COMPACT,
    STANDARD,
    ROOMY
}
