/*
 * One measured row of children: the constructor finds the largest child size and the row extent
 * including the gap, and layoutChildren places each child at the offset layout.m gives for its
 * starting column.
 */
package unnamed;

import java.util.List;

public final class MeasuredRow {

   public final int id;
   public final LayoutChild[] children;
   public final fm2 layout;
   public final List weights;
   public final int gap;
   public final int totalSize;
   public final int maxSize;

   public MeasuredRow(int id, LayoutChild[] children, fm2 layout, List weights, int gap) {
      this.id = id;
      this.children = children;
      this.layout = layout;
      this.weights = weights;
      this.gap = gap;
      int largest = 0;
      LayoutChild[] items = children;
      int count = children.length;

      for(int index = 0; index < count; ++index) {
         LayoutChild child = items[index];
         largest = Math.max(largest, child.size);
      }

      this.maxSize = largest;
      // Child sizes 10, 24 and 16 with gap 8 give 32; a gap of -30 clamps to 0, and an empty row
      // gives max(0, gap).
      count = this.maxSize + this.gap;
      if (count < 0) {
         count = 0;
      }

      this.totalSize = count;
   }

   public final LayoutChild[] layoutChildren(int rowY, int indexOffset, int totalColumns) {
      LayoutChild[] children = this.children;
      int index = 0;
      int column = 0;

      for(LayoutChild child : children) {
         // Columns advance by each child's span, read from weights by position, so spans 2 and 1
         // place children at columns 0 and 2; weights needs an entry for every child.
         int span = (int)((wv1)this.weights.get(index)).a;
         child.place(rowY, ((int[])this.layout.m)[column], indexOffset, totalColumns, this.id, column);
         column += span;
         ++index;
      }

      return children;
   }
}
