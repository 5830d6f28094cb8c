/*
 * Immutable value holding a grid cell's row, column, width and height. Equality, hashing and the
 * text form all use exactly these four ints.
 */
package unnamed;

public final class GridCell {
    public final int row;
    public final int column;
    public final int width;
    public final int height;

    public GridCell(int row, int column, int width, int height) {
        this.row = row;
        this.column = column;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two cells are equal only when all four ints match, and the checks stop at the first
        // mismatch.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridCell)) {
            return false;
        }
        GridCell that = (GridCell) obj;
        if (row != that.row) {
            return false;
        }
        if (column != that.column) {
            return false;
        }
        if (width != that.width) {
            return false;
        }
        return height == that.height;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with row times 31, folds in column and width through CommonUtils.hashInt,
        // and adds height's hash last. Equal cells always hash alike, since each step reads only
        // the four fields.
        int result = Integer.hashCode(row) * 31;
        int withColumn = CommonUtils.hashInt(column, result, 31);
        int withWidth = CommonUtils.hashInt(width, withColumn, 31);
        return Integer.hashCode(height) + withWidth;
    }

    @Override
    public final String toString() {
        return CommonUtils.buildIntPair(row, column, "Cell(r=", ", c=", ", w=").append(width).append(", h=")
                .append(height).append(")").toString();
    }
}
