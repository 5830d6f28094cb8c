package unnamed;

/**
 * The size GridContent gives every item of its two-column grid (half the free space on the
 * shorter side), handed to the item content with the item and its position. Missing from the
 * first commit; its one line builds it from that size.
 */
public final class ItemSize {
    public final float size;

    public ItemSize(float size) {
        this.size = size;
    }
}
