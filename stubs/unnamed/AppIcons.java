// Compile-time declaration of the installed app's icon as SwitchedComposeLambda's kind 16 calls it
// (AppIcons.appIcon: the app, a size, the selected flag, a modifier, the focusable flag, the composer
// and its flags), LibraryCardParts.AppIcon by its shape (GameListRows.appIcon's); the build points the
// call at it (src/main/mapping/AppIcons.txt).
package unnamed;

import unnamed.alias.AppEntry;

public final class AppIcons {
    private AppIcons() {
    }

    public static native void appIcon(AppEntry app, float size, boolean selected, ChainableOp modifier, boolean focusable,
            Composer composer, int changed, int defaults);
}
