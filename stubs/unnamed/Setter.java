// Compile-time declaration of the layout-node update R8 outlined from Compose's inlined Layout
// (Updater.set, then the key hash's follow-up) under the name the code calls it by here; the build
// points the calls at the adapters in ComposeHelpers (src/main/mapping/Setter.txt) and drops this class.
package unnamed;

public final class Setter {
    private Setter() {
    }

    public static native void set(Object block, Object composer, Object value);

    public static native void update(Object composer);
}
