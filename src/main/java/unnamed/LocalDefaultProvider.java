/*
 * Supplies default values chosen by a kind byte fixed at construction; b() produces the value for
 * that kind. Depending on the kind, it returns a constant, a new serializer, the shared unit value
 * or null. Some kinds throw an IllegalStateException naming a composition local that was never
 * provided. Kind 1 instead reads the device manufacturer and model to pick a controller layout
 * type. Kinds missing from the switch fall out of it and also return null.
 */
package unnamed;

import android.os.Build;

import java.lang.annotation.Annotation;
import java.util.Locale;
import java.util.Set;

public final class LocalDefaultProvider implements fp1 {
    public final byte kind;

    public LocalDefaultProvider(byte b) {
        kind = b;
    }

    /**
     * The object argument is ignored; only the kind is kept.
     */
    public LocalDefaultProvider(Object obj, byte b) {
        kind = b;
    }

    @Override
    public final Object b() {
        byte b = this.kind;
        e66 unit = e66.a;
        switch (b) {
            case 1:
                Set brands = HandheldDevices.retroHandheldBrands;
                String manufacturer = Build.MANUFACTURER;
                // getClass() here throws NullPointerException if the build property is null,
                // before any lower-casing.
                manufacturer.getClass();
                String model = Build.MODEL;
                model.getClass();
                // The ROOT locale keeps lower-casing the same whatever the device language is, so
                // the substring checks below stay stable.
                Locale locale = Locale.ROOT;
                String manufacturerLower = manufacturer.toLowerCase(locale);
                manufacturerLower.getClass();
                String modelLower = model.toLowerCase(locale);
                modelLower.getClass();
                // Nintendo wins first: the first brand set, either of two model substrings, or the
                // isAynThorDevice check. Next, the second brand set or two other model substrings
                // give Xbox. Anything else falls back to Positional.
                return HandheldDevices.retroHandheldBrands.contains(manufacturerLower) || StringUtils.containsText(modelLower, "retroid", false) || StringUtils.containsText(modelLower, "anbernic", false) || HandheldDevices.isAynThorDevice() ? ConsoleType.Nintendo : (HandheldDevices.aynBrands.contains(manufacturerLower) || StringUtils.containsText(modelLower, "odin", false) || StringUtils.containsText(modelLower, "ayaneo", false)) ? ConsoleType.Xbox : ConsoleType.Positional;
            case 3:
                return ArtStyle.SINGLE;
            case 5:
                return LayoutMode2.ROOMY;
            case 4:
            case 6:
            case 7:
            case 9:
            case 14:
            case 19:
            case 27:
                return null;
            case 10:
                // Kinds 10, 21 and 23 have no default, so b() always throws for them with the
                // missing local's name.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 15:
            case 16:
                return unit;
            case 8:
                return new SingletonSerializer("com.zenvevio.launcher.ui.HomeRoute", HomeRoute.INSTANCE, new Annotation[0]);
            case 17:
                // Pairs the enum constants, in values() order, with the four serial names, with no
                // annotations on any entry.
                return ScreenContent5.enumSerializer("com.zenvevio.model.LaunchFlag", LaunchFlag.values(), new String[]{"clear_task", "clear_top", "no_history", "new_document"}, new Annotation[][]{null, null, null, null});
            case 21:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 23:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
        // The other kinds (the library defaults and the quick menu panel's) wait in
        // LocalDefaultProvider.2.java; nothing built makes them.
        return null;
    }
}
