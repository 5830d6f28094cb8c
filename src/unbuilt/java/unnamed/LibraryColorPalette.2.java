package unnamed;

import java.util.Map;

// Waits: ConfigLocal.color (r5-art's ConfigLocal), PlatformInfo, ItemCard, AlphaUtils as a boxed colour.
public abstract class LibraryColorPalette {
    /**
     * fallback order: the app's own color, then the ConfigLocal color, then the subtitle's
     * platform color, then the view-mode color
     */
    public static long resolveColor(PlatformInfo app, Composer2 composer) {
        // throws NullPointerException when app is null
        app.getClass();
        Integer colorInt = app.color;
        AlphaUtils alpha = null;
        if(colorInt != null) {
            long color = ArgbColors.fromInt(colorInt.intValue());
            alpha = new AlphaUtils(color);
        }

        if(alpha == null) {
            // each branch opens a group with its own key and both close at endGroup, so the
            // composer can tell the two paths apart; keep the keys distinct and the start and end
            // paired
            composer.startGroup(576985678);
            alpha = (AlphaUtils) composer.readLocal(ConfigLocal.color);
        }
        else {
            composer.startGroup(576984314);
        }

        composer.endGroup(false);
        if(alpha != null) {
            return alpha.value;
        }

        if(colorInt != null) {
            return ArgbColors.fromInt(colorInt.intValue());
        }

        if(ItemCard.subtitleOf(app) != null) {
            String subtitle = ItemCard.subtitleOf(app);
            subtitle.getClass();
            return PlatformPalette.getPlatformColor(subtitle);
        }

        Map statusColors = LibraryColorPalette.statusColors;
        Long modeColor = (Long)statusColors.get(app.viewMode);
        // a view mode missing from the map falls back to the same value as REGULAR
        return ArgbColors.fromLong((modeColor == null ? 4285297536L : modeColor.longValue()));
    }

}
