// Compile-time declaration of the launcher's WindowConfig (the window's shape, WindowConfigLocal)
// under the name the art picker reads it by; the build renames it (src/main/mapping/WindowSizeClass.txt).
package unnamed;

public abstract class WindowSizeClass {
    /** WindowConfigLocal.LocalWindowConfig under GameDetailContent's name. */
    public static Object local;
}
