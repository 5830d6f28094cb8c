// Compile-time declaration of androidx.compose.foundation.layout.OffsetKt under the name the setup's
// Next/Continue chip (ComposableLambdaSwitch's default kind) calls it by: offset with the y offset
// left to its default (mask 2, offset-VpY3zN4$default; R8 dropped the trailing marker). The build
// renames it (src/main/mapping/OffsetKt.txt) and drops this declaration.
package unnamed;

public final class OffsetKt {
    private OffsetKt() {
    }

    public static native ChainableOp offset(ChainableOp modifier, float x, float y, int mask);
}
