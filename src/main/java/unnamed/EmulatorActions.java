package unnamed;

/**
 * The actions an emulator row is drawn with, which its restart block (SwitchedComposeLambda's
 * default branch) carries (missing from the first commit, which shows it only as that type).
 */
public interface EmulatorActions {
}
