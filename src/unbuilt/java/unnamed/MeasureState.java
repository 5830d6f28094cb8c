/*
 * A mutable holder for offsets, size bounds, weight, a parent, and visibility, clipping, enabled
 * and focus flags, with no behavior of its own.
 */
package unnamed;

public final class MeasureState {
   public int offsetX;
   public int offsetY;
   public int minWidth;
   public boolean isVisible;
   public boolean isClipped;
   public int weight;
   public up parent;
   public int maxWidth;
   public int minHeight;
   public boolean isEnabled;
   public boolean isFocusable;
}
