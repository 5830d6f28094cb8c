package unnamed;

/**
 * The emulator a launch dialog and an emulator row are drawn for, which their restart blocks
 * (SwitchedComposeLambda's kind 9 and default branch) carry (missing from the first commit, which
 * shows it only as that type).
 */
public interface EmulatorProfile {
}
