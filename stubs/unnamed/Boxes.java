// Compile-time declaration of androidx.compose.foundation.layout.BoxKt's Box measure policy for an
// alignment (what an inlined Box gives its layout node) under the name the library's game card
// calls it by (src/main/mapping/Boxes.txt); dropped from the output.
package unnamed;

public final class Boxes {
    private Boxes() {
    }

    public static native BoxPolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints);

    /** Box(modifier): an empty box (GameDetailContent's scrims). */
    public static native void box(Object modifier, Composer composer, int changed);
}
