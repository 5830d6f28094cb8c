// Compile-time declaration of androidx.compose.runtime.State under the name BackgroundTask's kind 13
// reads the game list's state by (its one maker, ScreenRenderer's keyboard, hands in a Valued, the
// build's State); the build renames it (src/main/mapping/ListState.txt) and drops this declaration.
package unnamed;

public interface ListState extends Valued {
    Object getValue();
}
