// Compile-time declaration: MenuRow.draw is the palette list's row composable (PaletteRows.MenuRow,
// missing from the first commit and written there) in the shape the code calls it (label, modifier,
// trailing text, detail text, action, composer, changed bits, default bits); bound by
// src/main/mapping/MenuRow.txt.
package unnamed;

public final class MenuRow {
    private MenuRow() {
    }

    public static native void draw(String label, UiModifier modifier, String trailing, String detail, Callback0 onClick,
            UiComposer composer, int changed, int defaults);
}
