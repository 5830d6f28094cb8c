package unnamed;

/** The phone launcher's home grid (mobile_grid), stored by name: columns by rows. */
public enum GridSize {
    G4X4(4, 4);

    public final int columns;
    public final int rows;

    GridSize(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }
}
