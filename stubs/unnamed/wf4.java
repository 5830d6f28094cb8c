// Compile-time declaration of androidx.compose.foundation.interaction.PressInteraction.Cancel
// (compose-foundation) under R8's name; the build renames it (src/main/mapping/wf4.txt) and drops it.
package unnamed;

public final class wf4 {
    public wf4(xf4 press) {
    }
}
