// Compile-time declaration of androidx.compose.ui.geometry.Offset under the name the code gives it: a
// Kotlin value class over its packed long (x in the high 32 bits, y in the low), which ColorLerp and
// KindedTransform build with new (bound to Offset.box-impl, the value class's own constructor being
// private) and read back as packed and value (Offset.unbox-impl). The build binds it
// (src/main/mapping/ColorState.txt) and drops this class from the output.
package unnamed;

public final class ColorState {
    public final long packed;
    public final long value;

    public ColorState(long packed) {
        this.packed = packed;
        this.value = packed;
    }
}
