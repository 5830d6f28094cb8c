// Compile-time declaration: Sizing.widthIn is Modifier.widthIn (foundation-layout) in the shape R8
// left (modifier, min, max, default mask), through KeyImport.widthIn; bound by
// src/main/mapping/Sizing.txt.
package unnamed;

public final class Sizing {
    private Sizing() {
    }

    public static native UiModifier widthIn(Object modifier, float min, float max, int defaults);
}
