package unnamed;

/**
 * A step from one seat to its neighbour: Left and Right stay within the row (a lower or a higher
 * seat), Up and Down move to the previous or the next row (SeatLayout.nextSeat).
 */
public enum SeatDirection {
    Left,
    Right,
    Up,
    Down
}
