// Compile-time declaration: the controls step's swap state (OnboardingScreens.showControlsDialog reads
// enabled from the swap flow's value) is the tree's ButtonLayout (InputState.buttonLayoutState, which
// MainActivity fills from the settings' swap_confirm_back): enabled is its swapped.
// src/main/mapping/ToggleState.txt renames it. Dropped from the output.
package unnamed;

public final class ToggleState {
    public boolean enabled;
}
