/*
 * Builds a table at class load, indexed by ImageView.ScaleType ordinal, that maps FIT_START,
 * FIT_CENTER, FIT_END and CENTER_INSIDE to 1 through 4. Every other scale type stays 0, and the
 * table is published in the one static field.
 */
package unnamed;

import android.widget.ImageView;

public abstract class ScaleTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$pb3;

    static {
        // This table is filled but never stored; the field holds the ScaleType table below.
        int[] enumMapping = new int[pb3.values().length];
        // Ordinals 0 to 4 get 1 to 5. The catches handle only NoSuchFieldError, so pb3 needs at
        // least five constants for class loading to succeed.
        try {
            enumMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            enumMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            enumMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            enumMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            enumMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        int[] scaleTypeMapping = new int[ImageView.ScaleType.values().length];
        try {
            // Each entry has its own try, so a NoSuchFieldError for one constant leaves the other
            // entries filled.
            scaleTypeMapping[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMapping[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMapping[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMapping[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$pb3 = scaleTypeMapping;
    }
}
