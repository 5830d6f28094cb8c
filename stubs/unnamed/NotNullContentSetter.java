// Compile-time declaration of a class of merged compose-ui statics under the name the code gives it,
// with the member the build's code calls: set, compose-ui's Path.addOutline(outline) (OutlineKt),
// the shape's outline added to a path (BorderDrawModifier). The build points the call at the real
// one (src/main/mapping/NotNullContentSetter.txt).
package unnamed;

import unnamed.alias.LauncherUiUtils;
import unnamed.alias.PathWrapper;

public final class NotNullContentSetter {
    private NotNullContentSetter() {
    }

    public static native void set(PathWrapper path, LauncherUiUtils outline);
}
