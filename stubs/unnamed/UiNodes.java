// Compile-time declaration of androidx.compose.ui.node.ComposeUiNode's companion as the library's
// game card reads it (R8 kept only its null check, UiNodes.Companion.getClass(), where a layout
// node is emitted); the build points the reads at the real field (src/main/mapping/UiNodes.txt)
// and drops this class. empty is the composer's empty-slot marker (Composer.Companion.getEmpty) as the
// quick menu panel (SharedHelpers.quickMenuPanel) reads it.
package unnamed;

public final class UiNodes {
    public static final Object Companion = null;

    public static final Object empty = null;

    private UiNodes() {
    }
}
