// Compile-time declaration of the tree's boxed colour (unnamed.ColorValue, its packed value) under
// the name the library's colour lookup (LibraryColorPalette.resolveColor) gives it. The build gives
// the name AlphaUtils to Color.copy's holder (unnamed.AlphaUtils), so that file imports this one;
// src/main/mapping/AliasAlphaUtils.txt renames it and drops this declaration.
package unnamed.alias;

public final class AlphaUtils {
    public final long value;

    public AlphaUtils(long value) {
        this.value = value;
    }
}
