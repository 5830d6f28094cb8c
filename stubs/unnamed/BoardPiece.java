// Compile-time declaration: BoardPiece is BoardState.java's name for the board's BoardItem (a game,
// app, folder or tile on the board). src/main/mapping/BoardPiece.txt renames it; dropped from the output.
package unnamed;

public abstract class BoardPiece {
    public abstract String getKey();
}
