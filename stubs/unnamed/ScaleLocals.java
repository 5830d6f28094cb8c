// Compile-time declaration of the window's composition local (WindowConfigLocal.LocalWindowConfig,
// written) under the name DeveloperNames.TitleText reads the UI scale by; the build renames it
// (src/main/mapping/ScaleLocals.txt) and drops this declaration.
package unnamed;

public abstract class ScaleLocals {
    public static Object current;
}
