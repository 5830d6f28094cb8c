// Compile-time declaration of a class of merged compose-ui statics under the name the code gives it,
// with the member the build's code calls: create, compose-ui's Path() (AndroidPath_androidKt), a new
// empty path (BorderDrawModifier). The build points the calls at the real one
// (src/main/mapping/PathFactory.txt).
package unnamed;

import unnamed.alias.PathWrapper;

public final class PathFactory {
    private PathFactory() {
    }

    public static native PathWrapper create();
}
