// Compile-time declaration of the app's LauncherIcon under the name IconKind (the card's check mark); the build renames it
// (src/main/mapping/IconKind.txt) and drops this declaration.
// StyleIcon extends it, so that GameListRows.iconFor's StyleIcon is an IconKind to the card.
package unnamed;

public class IconKind {
    public static final IconKind Check = null;
    // the library's navigation rail's entries
    public static final IconKind Pad = null;
    public static final IconKind Search = null;
    public static final IconKind Folder = null;
    public static final IconKind Grid = null;
    public static final IconKind Gear = null;
    IconKind() {
    }
}
