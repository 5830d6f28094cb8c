// Compile-time declaration of unnamed.AndroidApp (an installed app) as SwitchedComposeLambda's kind 16
// names it: that block draws the app's icon through AppIcons.appIcon (LibraryCardParts.AppIcon, which
// takes an AndroidApp) and its name under it (name: the app's label). The build gives unnamed.AppEntry
// to a home folder entry, so that file imports this one; the build renames it
// (src/main/mapping/AliasAppEntry.txt) and drops this declaration.
package unnamed.alias;

public abstract class AppEntry {
    public String name;
}
