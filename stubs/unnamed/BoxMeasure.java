// Compile-time declaration of androidx.compose.foundation.layout.BoxKt's members under the names
// the code calls them by: the Box measure policy for an alignment (what an inlined Box gives its
// layout node) and the content-less Box. The build binds the calls to the real Compose
// (src/main/mapping/BoxMeasure.txt) and drops this class; the mapping names the real types.
package unnamed;

public final class BoxMeasure {
    private BoxMeasure() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static native <T> T measurePolicy(Object alignment, boolean propagateMinConstraints);

    /**
     * The same policy where the decompiled code keeps it in a variable of a modifier type
     * (Modifier2): declared with that type so that no cast is made on the policy.
     */
    public static native Modifier2 create(Object alignment, boolean propagateMinConstraints);

    /** Box(modifier): an empty box. */
    public static native void box(Object modifier, Object composer, int changed);

    /** The cached policy under the art picker's name. */
    public static native <T> T policy(Object alignment, boolean propagateMinConstraints);

    // the game card's cover box (DeveloperNames.ItemCard)
    public static native <T> T boxPolicy(Object alignment, boolean propagateMinConstraints);

    // Spacer(modifier): the extras step's half-width filler (SetupScreens kind 1)
    public static native void spacer(Object modifier, Object composer, int changed);
    // the cached policy under the library rows' name (GameListRows)
    public static native <T> T rememberPolicy(Object alignment, boolean propagateMinConstraints);
}
