// Compile-time declaration of androidx.compose.ui.geometry.Size under the name DatabaseTask's kind 1
// gives it: a Kotlin value class over its packed long (width in the high 32 bits, height in the low),
// built with new (bound to Size.box-impl, the value class's own constructor being private) and read
// back as packed (Size.unbox-impl). The build binds it (src/main/mapping/PackedSize.txt) and drops
// this class from the output.
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
