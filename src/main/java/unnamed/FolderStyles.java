package unnamed;

/**
 * A folder card's background and icon tint, missing from the first commit and written from the
 * library's game card: the folder's colour fills the card (the folder's brush, GameListRows.folderBrush,
 * has no body in the first commit and is null), and icons and labels on it are white (a value the
 * first commit does not give).
 */
public final class FolderStyles {
    private FolderStyles() {
    }

    public static ChainableOp folderBackground(ChainableOp modifier, long color, Object brush) {
        return Paddings.background(modifier, color, CommonShapes.Rectangle);
    }

    public static long iconTint() {
        return ColorValue.WHITE;
    }
}
