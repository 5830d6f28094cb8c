// Compile-time declaration of the app's LauncherIcon under the name IconKind (the card's check mark); the build renames it
// (src/main/mapping/IconKind.txt) and drops this declaration.
// StyleIcon extends it, so that GameListRows.iconFor's StyleIcon is an IconKind to the card.
package unnamed;

public class IconKind {
    public static final IconKind Check = null;
    IconKind() {
    }
}
