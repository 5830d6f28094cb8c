package unnamed;

import android.app.WallpaperManager;

/**
 * A wallpaper colour listener under R8's name: TaskRunner's kind 8 casts its second value to it to
 * remove it from the wallpaper manager, the one line that names it, which shows only the type.
 */
public interface ht5 extends WallpaperManager.OnColorsChangedListener {
}
