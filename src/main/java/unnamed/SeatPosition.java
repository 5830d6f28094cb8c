package unnamed;

/**
 * A seat of SeatLayout: its group (the repeating block of rows), its row within the group and its
 * seat within the row.
 */
public final class SeatPosition {
    public final int group;
    public final int row;
    public final int seat;

    public SeatPosition(int group, int row, int seat) {
        this.group = group;
        this.row = row;
        this.seat = seat;
    }
}
