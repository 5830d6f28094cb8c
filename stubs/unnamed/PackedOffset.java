// Compile-time declaration of androidx.compose.ui.geometry.Offset under the name DatabaseTask's kind 1
// gives it: a Kotlin value class over its packed long (x in the high 32 bits, y in the low), built with
// new (bound to Offset.box-impl, the value class's own constructor being private) and read back as
// packed (Offset.unbox-impl). The build binds it (src/main/mapping/PackedOffset.txt) and drops this
// class from the output.
package unnamed;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
