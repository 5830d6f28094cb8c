// Compile-time declaration of the tree's unnamed.SeatPosition as LazyLayoutAction's kind 0 names it:
// the seat's group (the page of seats, SeatLayout's group) as index, which that kind compares with the
// page it is handed before it focuses that page's first item (page × seats per page). A Java file cannot
// alias a name, so that file imports this one; the build renames it (src/main/mapping/AliasSeatPosition.txt)
// and drops this declaration.
package unnamed.alias;

public final class SeatPosition {
    public final int index;

    private SeatPosition() {
        this.index = 0;
    }
}
