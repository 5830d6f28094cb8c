// Stands for the first commit's ThemeRegistry under the name TypeProvider's default and
// CaseCoroutine's theme step call it by: registry is the registry's instance as R8's unused read
// before a static call takes it, all its FAMILIES, byId its findFamily(themeId) and byName its
// buildScheme(themeId, isDark, isOled). Hands on to ThemeRegistry.
package unnamed;

import java.util.List;

public final class Themes {
    public static final ThemeRegistry registry = new ThemeRegistry();

    @SuppressWarnings("unchecked")
    public static final List<ThemeFamily> all = ThemeRegistry.FAMILIES;

    private Themes() {
    }

    public static ThemeFamily byId(String themeId) {
        return ThemeRegistry.findFamily(themeId);
    }

    public static ClamshellTheme byName(String themeId, boolean isDark, boolean isOled) {
        return ThemeRegistry.buildScheme(themeId, isDark, isOled);
    }
}
