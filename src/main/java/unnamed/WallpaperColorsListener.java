/*
 * Reacts to wallpaper color changes in one of two ways, chosen by the kind byte. The kind also
 * decides how the untyped target is cast. Kind 0 treats the target as a channel producer and emits
 * a signal, while any other kind treats it as an integer state and increments it.
 */
package unnamed;

import android.app.WallpaperColors;
import android.app.WallpaperManager;

public final class WallpaperColorsListener implements WallpaperManager.OnColorsChangedListener {
    public final byte kind;
    public final Object target;

    public WallpaperColorsListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onColorsChanged(WallpaperColors colors, int which) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ChannelProducer source = (ChannelProducer) target;
                    // only changes of the system wallpaper are forwarded
                    if ((which & 1) != 0) {
                        source.emit(Signal.INSTANCE);
                    }
                    return;
                }
            default:
                {
                    // Every notification adds one whatever the which flags are, so a value of 3
                    // becomes 4 on the next change of any wallpaper.
                    IntState counter = (IntState) target;
                    counter.setInt(counter.getInt() + 1);
                    return;
                }
        }
    }
}
