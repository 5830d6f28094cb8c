/*
 * Adjusts window-inset animations for a layout host. Progress updates are handed to
 * host.applyInsets. When an animation starts, its bounds are shrunk by how far the root
 * coordinator's node sits from each edge of the root layout.
 */
package unnamed;

import java.util.List;

    public final class OffsetNode extends InsetsAnimationCallback {
        public final LayoutHost host;

        public OffsetNode(LayoutHost host) {
            super(1);
            this.host = host;
        }

        @Override
        public final WindowInsetsState onInsetsProgress(WindowInsetsState insets, List runningAnimations) {
            return host.applyInsets(insets);
        }

        @Override
        public final Bounds onAnimationStart(InsetsAnimation animation, Bounds bounds) {
            LayoutCoordinator tmpCoordinator = this.host.root.nodeChain.coordinator;
            if (tmpCoordinator.tailNode.isAttached) {
                // The position and the far corner are rounded, then split from packed longs with x
                // in the upper and y in the lower 32 bits; any negative gap is clamped to zero.
                long localOffset = UiOsUtils.roundOffset(tmpCoordinator.toRootPosition(0L));
                int offsetLeft = (int) (localOffset >> 32);
                int bottomInset = 0;
                if (offsetLeft < 0) {
                    offsetLeft = 0;
                }
                int offsetTop = (int) (localOffset & 4294967295L);
                if (offsetTop < 0) {
                    offsetTop = 0;
                }
                long rootSize = CoordinateUtils.findRoot(tmpCoordinator).count();
                int rootHeight = (int) (rootSize & 4294967295L);
                long measuredSize = tmpCoordinator.measuredSize;
                // Position of the bottom-right corner in root coordinates
                long farCorner = UiOsUtils.roundOffset(tmpCoordinator.toRootPosition((long) Float.floatToRawIntBits((int) (measuredSize >> 32)) << 32
                        | Float.floatToRawIntBits((int) (measuredSize & 4294967295L)) & 4294967295L));
                // For example, a root of 1080 by 2000 with the node at (0, 100) sized 1080 by 1800
                // gives left 0, top 100, right 0 and bottom 100.
                int rightInset = (int) (rootSize >> 32) - (int) (farCorner >> 32);
                if (rightInset < 0) {
                    rightInset = 0;
                }
                int remainingBottom = rootHeight - (int) (farCorner & 4294967295L);
                if (remainingBottom >= 0) {
                    bottomInset = remainingBottom;
                }
                // When all four gaps are zero, the original bounds object is returned, which is
                // also what happens when the tail node is detached.
                if (offsetLeft != 0 || offsetTop != 0 || rightInset != 0 || bottomInset != 0) {
                    return new Bounds(InsetsMath.inset((EdgeInsets) bounds.lowerBound, offsetLeft, offsetTop, rightInset, bottomInset),
                            InsetsMath.inset((EdgeInsets) bounds.upperBound, offsetLeft, offsetTop, rightInset, bottomInset));
                }
            }
            return bounds;
        }
    }
