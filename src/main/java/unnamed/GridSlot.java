package unnamed;

// GridCell here is the board cell (page, row, column); unnamed.GridCell is the span grid's cell.
import unnamed.board.GridCell;

/** A grid cell together with its key and optional item. */
public final class GridSlot {
  public final String key;
  public final DataSource item;
  public final GridCell cell;

  /**
   * key and cell must be non-null, because getClass() throws on null; item may be null.
   */
  public GridSlot(String str, DataSource mediaItem, GridCell gridCell) {
    str.getClass();
    gridCell.getClass();
    this.key = str;
    this.item = mediaItem;
    this.cell = gridCell;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof GridSlot)) {
      return false;
    }
    GridSlot lazyGridItem = (GridSlot) obj;
    return Objects2.areEqual(this.key, lazyGridItem.key)
        && Objects2.areEqual(this.item, lazyGridItem.item)
        && Objects2.areEqual(this.cell, lazyGridItem.cell);
  }

  @Override
  public final int hashCode() {
    String str = this.key;
    DataSource mediaItem = this.item;
    // A null item hashes as 0, matching equals, which treats two null items as equal. The layout
    // is (key * 31 + item) * 31 + cell.
    return this.cell.hashCode() + (((str.hashCode() * 31) + (mediaItem == null ? 0 : mediaItem.hashCode())) * 31);
  }

  @Override
  public final String toString() {
    return "GridSlot(key=" + this.key + ", item=" + this.item + ", cell=" + this.cell + ")";
  }
}
