// Stands for R8's outline of android.app.WallpaperManager.getWallpaperColors (API 27) as
// WhatsNewCoroutine calls it for the home screen's wallpaper: the system wallpaper (FLAG_SYSTEM).
package unnamed;

import android.app.WallpaperColors;
import android.app.WallpaperManager;

public final class WallpaperCompat {
    private WallpaperCompat() {
    }

    public static WallpaperColors getColors(WallpaperManager manager) {
        return manager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
    }
}
