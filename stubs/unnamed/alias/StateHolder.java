// Compile-time declaration of kotlin.Triple as OrderComparator names it: the grid items that
// GridLayoutFunction sorts with it are made as StateHolder(key, spanX, spanY), and the comparator
// reads the key, the first value, as k. The tree's StateHolder is the settings-reading holder
// (AppLauncherNames.kt); a Java file cannot alias a name, so that file imports this one; the build
// renames it (src/main/mapping/AliasStateHolder.txt) and drops this declaration.
package unnamed.alias;

public final class StateHolder {
    public final Object k;

    private StateHolder(Object k) {
        this.k = k;
    }
}
