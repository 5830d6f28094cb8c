package unnamed;

/**
 * The owner whose layout size DimensionSupplier reads (missing from the first commit, which shows
 * only its layout's width and height states).
 */
public final class DimensionOwner {
    public final Layout layout;

    public DimensionOwner(Layout layout) {
        this.layout = layout;
    }

    /** The laid-out size, as two states. */
    public static final class Layout {
        public final StateValue width;
        public final StateValue height;

        public Layout(StateValue width, StateValue height) {
            this.width = width;
            this.height = height;
        }
    }
}
