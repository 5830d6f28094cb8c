// Compile-time declaration: SheetSurface.show is the keys import sheet's surface (KeyImport's
// SheetSurface, missing from the first commit and written there) in the shape the code calls it;
// bound by src/main/mapping/SheetSurface.txt.
package unnamed;

public final class SheetSurface {
    private SheetSurface() {
    }

    public static native void show(Object modifier, Object shape, long color, Object content, Object composer, int changed);
}
