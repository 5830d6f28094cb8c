// Compile-time declaration of androidx.compose.foundation.interaction.PressInteraction.Press
// (compose-foundation) under R8's name; the build renames it (src/main/mapping/xf4.txt) and drops it.
package unnamed;

public final class xf4 {
    private xf4() {
    }
}
