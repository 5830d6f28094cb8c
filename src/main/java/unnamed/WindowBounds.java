package unnamed;

/**
 * The size of the window a screen fills, in dp (GameDetailContent reads it to tell portrait from
 * landscape: taller than wide). Missing from the first commit; written from that read.
 */
public final class WindowBounds {
    public final float width;
    public final float height;

    public WindowBounds(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
