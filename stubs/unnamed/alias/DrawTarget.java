// Compile-time declaration of androidx.compose.ui.graphics.drawscope.DrawScope as
// ComposeUtils.placeCentered names the scope it draws a label in (the first commit gives DrawTarget
// to a Compose canvas too, in the compose-ui copy NoLayoutViewGroup, so ComposeUtils imports this
// one); the build renames it (src/main/mapping/AliasDrawTarget.txt) and drops this declaration.
package unnamed.alias;

public interface DrawTarget {
}
