package unnamed

/** Library style rules: retired styles and where each style puts its labels. */
object LibraryStyles {
    /** The style a stored style stands for. */
    fun canonical(style: LibraryStyle): LibraryStyle = style

    /** Retired styles move to their replacement: Shelf to Grid, Slats to List. */
    fun toSupported(style: LibraryStyle): LibraryStyle = when (style) {
        LibraryStyle.SHELF -> LibraryStyle.GRID
        LibraryStyle.SLATS -> LibraryStyle.LIST
        else -> style
    }

    /** The labels-on-top choice that the settings keep for the current style. */
    fun prefersTopLabels(settings: Settings): Boolean = when (settings.libraryStyle) {
        LibraryStyle.GRID -> settings.browseGridTop
        LibraryStyle.XMB -> settings.browseXmbTop
        LibraryStyle.MINIMAL -> settings.browseMinimalTop
        LibraryStyle.BUBBLES -> settings.browseBubblesTop
        else -> false
    }
}
