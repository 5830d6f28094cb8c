// Stands for androidx.compose.ui.graphics.ColorKt's Color(Long) under the name the library rows call
// it by: argb makes a Color from a 0xAARRGGBB value (the download badge's shades).
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorPack {
    private ColorPack() {
    }

    public static long argb(long value) {
        return ColorKt.Color(value);
    }
}
