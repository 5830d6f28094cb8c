package unnamed;

/**
 * The emulator's state a status row and an emulator row are drawn with, which their restart blocks
 * (SwitchedComposeLambda's kind 27 and default branch) carry (missing from the first commit, which
 * shows it only as that type).
 */
public interface EmulatorState {
}
