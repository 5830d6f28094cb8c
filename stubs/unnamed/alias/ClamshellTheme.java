// Compile-time declaration of unnamed.WindowConfig (the screen's scale factor and the font sizes
// scaled by it) as RunningBadgeLambda names it: that lambda declares its spec a ClamshellTheme and
// reads it for the scale and toSp, WindowConfig's scale and scaledSp. The tree's ClamshellTheme is
// the theme's colours, so that file imports this one; the build renames it
// (src/main/mapping/AliasClamshellTheme.txt) and drops this declaration.
package unnamed.alias;

public abstract class ClamshellTheme {
    public float scale;

    public abstract long toSp(float size);
}
