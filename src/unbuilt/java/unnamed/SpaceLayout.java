/*
 * Fills positions with the start offset of each child along an axis of the given size, from the
 * children's sizes in sizes. positions must be at least as long as sizes. When reverseInput is
 * true, children are placed from the last index to the first, so the last child sits at the start.
 * Each offset is rounded from a running float, so rounding errors do not add up across children.
 */
package unnamed;

public abstract class SpaceLayout {
    public static final UninitializedValue tightSpacer = new UninitializedValue((byte) 12);
    public static final SpacedArrangement evenSpacer = new SpacedArrangement();
    public static final EmptyMarker centerSpacer = new EmptyMarker((byte) 5);
    public static final EmptyMarker startSpacer = new EmptyMarker((byte) 7);
    public static final EmptyMarker endSpacer = new EmptyMarker((byte) 6);

    /**
     * Puts the first child at the start and the last at the end, with equal gaps between.
     */
    public static final void layoutSpread(int size, int[] sizes, int[] positions, boolean reverseInput) {
        if (sizes.length == 0) {
            return;
        }

        int totalSize = 0;
        for (int s : sizes) totalSize += s;

        // Example: size 100 and sizes 20, 20, 20 give gap 20 and positions 0, 40, 80; if the
        // children overflow, the gap is negative.
        float gapSize = (float)(size - totalSize) / Math.max(sizes.length - 1, 1);
        // A single child gets gap size - childSize; reversed, it is pushed to the end, otherwise
        // it stays at 0.
        float currentPosition = (reverseInput && sizes.length == 1) ? gapSize : 0f;

        if (reverseInput) {
            for (int i = sizes.length - 1; -1 < i; --i) {
                int childSize = sizes[i];
                positions[i] = Math.round(currentPosition);
                currentPosition += (float)childSize + gapSize;
            }
        } else {
            int destIndex = 0;
            for (int childSize : sizes) {
                positions[destIndex] = Math.round(currentPosition);
                currentPosition += (float)childSize + gapSize;
                ++destIndex;
            }
        }
    }

    /**
     * Gives each child an equal share of the free space, half of it before and half after the
     * child.
     */
    public static final void layoutEven(int size, int[] sizes, int[] positions, boolean reverseInput) {
        int totalSize = 0;
        for (int s : sizes) totalSize += s;

        // Example: size 100 and sizes 20, 20 give gap 30, so positions are 15 and 65; empty input
        // writes nothing.
        float gapSize = sizes.length == 0 ? 0f : (float)(size - totalSize) / sizes.length;
        float currentPosition = gapSize / 2f;

        if (reverseInput) {
            for (int i = sizes.length - 1; -1 < i; --i) {
                int childSize = sizes[i];
                positions[i] = Math.round(currentPosition);
                currentPosition += (float)childSize + gapSize;
            }
        } else {
            int destIndex = 0;
            for (int childSize : sizes) {
                positions[destIndex] = Math.round(currentPosition);
                currentPosition += (float)childSize + gapSize;
                ++destIndex;
            }
        }
    }

    /**
     * Packs children with no gaps and centres the group in the available size.
     */
    public static final void layoutPacked(int size, int[] sizes, int[] positions, boolean reverseInput) {
        int usedSpace = 0;
        for (int s : sizes) usedSpace += s;

        // Example: size 100 and sizes 20, 30 start at 25, giving 25 and 45; overflow gives a
        // negative start.
        float currentPosition = (float)(size - usedSpace) / 2f;

        if (reverseInput) {
            for (int i = sizes.length - 1; i >= 0; --i) {
                int childSize = sizes[i];
                positions[i] = Math.round(currentPosition);
                currentPosition += (float)childSize;
            }
        } else {
            int destIndex = 0;
            for (int childSize : sizes) {
                positions[destIndex] = Math.round(currentPosition);
                currentPosition += (float)childSize;
                ++destIndex;
            }
        }
    }
}
