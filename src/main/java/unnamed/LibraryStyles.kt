package unnamed

/** Library style rules: retired styles and where labels go by default. */
object LibraryStyles {
    /** The style a stored style stands for. */
    fun canonical(style: LibraryStyle): LibraryStyle = style

    /** Retired styles move to their replacement: Shelf to Grid, Slats to List. */
    fun toSupported(style: LibraryStyle): LibraryStyle = when (style) {
        LibraryStyle.SHELF -> LibraryStyle.GRID
        LibraryStyle.SLATS -> LibraryStyle.LIST
        else -> style
    }

    /** Whether labels go on top when the position is automatic: only in the list style. */
    fun prefersTopLabels(settings: Settings): Boolean = settings.libraryStyle == LibraryStyle.LIST
}
