// Compile-time declaration of unnamed.HomeSections (HomeSections.kt, the written now-playing section)
// as SwitchedComposeLambda's kind 12, heroSection's restart block, calls it: with the composer under the
// name that file gives Compose's composer (unnamed.Composer), which the Kotlin function takes as
// androidx.compose.runtime.Composer. A Java file cannot alias a name, so that file imports this one;
// the build renames it (src/main/mapping/AliasHomeSections.txt) and drops this declaration.
package unnamed.alias;

public final class HomeSections {
    private HomeSections() {
    }

    public static native void heroSection(unnamed.NowPlaying nowPlaying, unnamed.DimMode dimMode, unnamed.HeroMode heroMode,
            unnamed.Composer composer, int changed);
}
