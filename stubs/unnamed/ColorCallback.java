// Compile-time declaration of androidx.compose.runtime.MutableIntState (IntState's real type) under
// the name RowBatchTask's wallpaper-colours case gives it: the case hands it to WallpaperColorsListener
// kind 1, which counts each colours change into it as an IntState. Bound by
// src/main/mapping/ColorCallback.txt and dropped from the output.
package unnamed;

public interface ColorCallback {
}
