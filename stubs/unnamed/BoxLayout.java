// Compile-time declaration of androidx.compose.foundation.layout.BoxKt's members under the names
// the code calls them by here: the Box measure policy for an alignment and the content-less Box.
// The build binds the calls (src/main/mapping/BoxLayout.txt) and drops this class.
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static native <T> T measurePolicy(Object alignment, boolean propagateMinConstraints);

    public static native void box(Object modifier, Object composer, int changed);
}
