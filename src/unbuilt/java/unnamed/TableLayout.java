/*
 * Lays out one line of a table. A segment source supplies the line's first item index and its cell
 * spans. getLine walks the spans left to right, accumulating a cell offset, and has the cell
 * factory create each cell with fixed-width constraints from childConstraints. Column sizes and
 * offsets come from the int arrays in spanSpec. Lines are spaced apart except the last line and
 * empty lines.
 */
package unnamed;

import java.util.List;

public final class TableLayout {

    public final AnimationSpec spec;

    public final AnimationSpec spanSpec;

    public final int itemCount;

    public final int spacing;

    public final CellFactory cellFactory;

    public final SegmentSource segmentSource;

    public TableLayout(AnimationSpec animationSpec, int itemCount, int spacing, CellFactory cellFactory, SegmentSource segmentSource) {
        this.spec = animationSpec;
        // spec and spanSpec both refer to the same AnimationSpec passed in.
        this.spanSpec = animationSpec;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.cellFactory = cellFactory;
        this.segmentSource = segmentSource;
    }

    // Fixed-width constraints covering `span` cells starting at `start`.
    public final long childConstraints(int start, int span) {
        AnimationSpec animationSpec = this.spanSpec;
        // A single cell takes sizes[start]. A wider span measures from offsets[start] to the end
        // of its last cell. For offsets [0, 110, 220] and sizes [100, 100, 100], start 0 and span
        // 2 give 110 + 100 - 0 = 210.
        int width = span == 1 ? ((int[]) animationSpec.sizes)[start] : (((int[]) animationSpec.offsets)[(start + span) - 1] + ((int[]) animationSpec.sizes)[(start + span) - 1]) - ((int[]) animationSpec.offsets)[start];
        if (width < 0) {
            // Negative widths clamp to 0.
            width = 0;
        }
        if (width < 0) {
            Checks.illegalArgument("width must be >= 0");
        }
        // Width is fixed, with min equal to max; height ranges from 0 to unbounded.
        return ConstraintsFactory.create(width, width, 0, Integer.MAX_VALUE);
    }

    public final LayoutSpec getLine(int line) {
        Segment segment = this.segmentSource.getSegment(line);
        int firstIndex = segment.firstIndex;
        int size = ((List) segment.spans).size();
        // Spacing is 0 for an empty line, or when this line's items reach itemCount, which makes
        // it the last line.
        int lineSpacing = (size == 0 || firstIndex + size == this.itemCount) ? 0 : this.spacing;
        TableCell[] cells = new TableCell[size];
        int index = 0;
        int offset = 0;
        while (true) {
            List list = (List) segment.spans;
            if (index >= size) {
                return new LayoutSpec(line, cells, this.spec, list, lineSpacing);
            }
            // The span is the low 32 bits of the packed value, taken by the int cast.
            int span = (int) ((GridItemSpan) list.get(index)).packedValue;
            int itemIndex = firstIndex + index;
            long constraints = childConstraints(offset, span);
            TableCell cell = this.cellFactory.create(itemIndex, constraints, offset, span, lineSpacing);
            // Offsets accumulate span by span. With spans [1, 2], the first cell starts at 0 and
            // the second at 1, covering columns 1 and 2.
            offset += span;
            cells[index] = cell;
            index++;
        }
    }
}
