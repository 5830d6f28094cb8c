// Compile-time declaration of the app's LauncherIcon under the name StyleIcon (a folder category's icon); the build renames it
// (src/main/mapping/StyleIcon.txt) and drops this declaration.
package unnamed;

public class StyleIcon extends IconKind {
    public static final StyleIcon Folder = null;
    public static final StyleIcon Clock = null;
    public static final StyleIcon Star = null;
    public static final StyleIcon Spark = null;
    public static final StyleIcon Pad = null;
    public static final StyleIcon Grid = null;
    public static final StyleIcon Cloud = null;
    public static final StyleIcon Handheld = null;
    public static final StyleIcon Bell = null;
    public static final StyleIcon Sliders = null;
    public static final StyleIcon Bookmark = null;
    public static final StyleIcon Play = null;
    public static final StyleIcon Check = null;
    StyleIcon() {
    }
}
