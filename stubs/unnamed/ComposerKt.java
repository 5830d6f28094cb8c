// Compile-time declaration of androidx.compose.ui.node.ComposeUiNode's companion as the code reads
// it (R8 kept only its null check, ComposerKt.Companion.getClass(), where a layout node is
// emitted); the build points the reads at the real field (src/main/mapping/ComposerKt.txt) and
// drops this class.
package unnamed;

public final class ComposerKt {
    public static final Object Companion = null;
    public static final Object companion = null;

    private ComposerKt() {
    }
    public static final Object applier = null;
}
