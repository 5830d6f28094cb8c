// Compile-time declaration of unnamed.ClamshellTheme (the theme's colours) as RunningBadgeLambda
// names it: that lambda declares its dimens a WindowConfig and reads it for onBackground, the
// theme's text colour. The tree's WindowConfig is the screen's scale, so that file imports this one;
// the build renames it (src/main/mapping/AliasWindowConfig.txt) and drops this declaration.
package unnamed.alias;

public abstract class WindowConfig {
    public long onBackground;
}
