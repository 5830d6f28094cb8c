// Compile-time declaration of androidx.compose.ui.graphics.Path as KindedTransform's kind 3 names the
// path it draws and BorderDrawModifier the paths it makes (the build gives unnamed.PathWrapper to a
// slide transition's spec, so both files import this one); the build renames it
// (src/main/mapping/AliasPathWrapper.txt) and drops this declaration.
package unnamed.alias;

public interface PathWrapper {
    /** Path.addPath(path, offset) as BorderDrawModifier calls it: path added at the packed offset. */
    void translate(PathWrapper path, long offset);

    /** Path.op(path1, path2, operation) as BorderDrawModifier calls it (operation 0: Difference). */
    boolean combine(PathWrapper path1, PathWrapper path2, int operation);
}
