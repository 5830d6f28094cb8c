/*
 * Identifies device families from android.os.Build values. It keeps two sets of lowercase brand
 * names and checks for a manufacturer of exactly "ayn" whose lowercased model contains "thor".
 * Both values are lowercased with Locale.ROOT, so the result does not depend on the device
 * language.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;
import java.util.Set;

/**
 * Helpers for brand/model specific identification of retro handhelds.
 */
public final class HandheldDevices {
    public static final Set<String> retroHandheldBrands = ArraySets.toSet(new String[]{"retroid", "moorechip", "anbernic"});

    public static final Set<String> aynBrands = ArraySets.toSet(new String[]{"ayn", "ayaneo"});

    public static boolean isAynThorDevice() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String lowerBrand = manufacturer.toLowerCase(Locale.ROOT);

        return lowerBrand.equals("ayn") && StringUtils.contains(model.toLowerCase(Locale.ROOT), "thor", false);
    }
}
