// Compile-time declaration of the app's window config (WindowConfig, written) under the name
// DeveloperNames.TitleText reads its UI scale by (factor: WindowConfig.scale); the build renames it
// (src/main/mapping/ScaleInfo.txt) and drops this declaration.
package unnamed;

public abstract class ScaleInfo {
    public float factor;
}
