// Compile-time declaration of foundation's modifiers under the names the library's game card calls
// them by: Modifier.background(color, shape), Modifier.padding(all) as uniformPadding, Modifier.padding(horizontal, vertical) and
// Modifier.border(width, color, shape) (src/main/mapping/Paddings.txt); kept as the adapter of sidePadding.
package unnamed;

public final class Paddings {
    private Paddings() {
    }

    public static native ChainableOp background(Object modifier, long color, Object shape);

    public static native ChainableOp uniformPadding(Object modifier, float all);

    /** Modifier.padding(horizontal, vertical) (the library's rail and collection screen), and with its defaults mask. */
    public static native ChainableOp symmetricPadding(Object modifier, float horizontal, float vertical);

    public static native ChainableOp symmetricPaddingMasked(Object modifier, float horizontal, float vertical, int defaults);

    public static native ChainableOp border(Object modifier, float width, long color, Object shape);

    // Modifier.padding(start, top, end, bottom) with its defaults mask (the library's section content's bottom padding);
    // an adapter (LibraryPanelParts.sidePadding), not a mapping: the hand-on's extra argument would overflow the
    // operand stack javac sized for R8's call in libraryPanel.
    public static ChainableOp sidePadding(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return (ChainableOp) LibraryPanelParts.sidePadding(modifier, start, top, end, bottom, defaults);
    }
}
