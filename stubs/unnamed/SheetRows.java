// Compile-time declaration: SheetRows.row is the palette import sheet's row (PaletteImportScreen),
// the same row as the palette list's (PaletteRows.MenuRow, missing from the first commit and written
// there) in the same shape (label, modifier, trailing text, detail text, action, composer, changed
// bits, default bits); bound by src/main/mapping/SheetRows.txt.
package unnamed;

public final class SheetRows {
    private SheetRows() {
    }

    public static native void row(String label, ChainableOp modifier, String trailing, String detail, Function0 onClick,
            Composer composer, int changed, int defaults);
}
