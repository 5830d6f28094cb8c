package com.zenvevio.launcher;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.os.Handler;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the device's wallpaper service colours (Robolectric's shadow has none): the
 * colours of the system wallpaper are {@link #colors}; {@link #change} tells the registered
 * listeners, as the service does when a wallpaper changes. (Robolectric's own shadow names a
 * class of a later Android, so this one stands alone, for the tests that name it.)
 */
@Implements(WallpaperManager.class)
public class DeviceWallpaper {
    public static volatile WallpaperColors colors;
    public static final List<WallpaperManager.OnColorsChangedListener> listeners = new CopyOnWriteArrayList<>();
    /** How many times the system wallpaper's colours were read. */
    public static final java.util.concurrent.atomic.AtomicInteger systemReads = new java.util.concurrent.atomic.AtomicInteger();

    @Resetter
    public static void forget() {
        colors = null;
        listeners.clear();
        systemReads.set(0);
    }

    /** The wallpaper of [which] (FLAG_SYSTEM, FLAG_LOCK) changed to [newColors] (the system wallpaper's colours only when FLAG_SYSTEM is in it). */
    public static void change(WallpaperColors newColors, int which) {
        if ((which & WallpaperManager.FLAG_SYSTEM) != 0) colors = newColors;
        for (WallpaperManager.OnColorsChangedListener listener : listeners) listener.onColorsChanged(newColors, which);
    }

    @Implementation
    public WallpaperColors getWallpaperColors(int which) {
        if (which == WallpaperManager.FLAG_SYSTEM) systemReads.incrementAndGet();
        return which == WallpaperManager.FLAG_SYSTEM ? colors : null;
    }

    @Implementation
    public void addOnColorsChangedListener(WallpaperManager.OnColorsChangedListener listener, Handler handler) {
        listeners.add(listener);
    }

    @Implementation
    public void removeOnColorsChangedListener(WallpaperManager.OnColorsChangedListener listener) {
        listeners.remove(listener);
    }
}
