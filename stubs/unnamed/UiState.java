// Compile-time declaration: the controls panel's name of the setup state (SetupState; controllerStyle is
// its pressed, the last button read); src/main/mapping/UiState.txt renames it. Dropped from the output.
package unnamed;

public final class UiState {
    public PortState controllerStyle;
}
