// Compile-time declaration of androidx.compose.ui.graphics.Outline as TileCropShape names it: there
// the outline that createOutline returns is a LauncherUiUtils (the build's LauncherUiUtils is a holder
// of the app's statics). A Java file cannot alias a name, so that file imports this one; the build
// renames it (src/main/mapping/AliasLauncherUiUtils.txt) and drops this declaration.
package unnamed.alias;

public abstract class LauncherUiUtils {
    protected LauncherUiUtils() {
    }
}
