package unnamed;

/** Settings rows' composables, missing from the first commit. */
public final class SettingsRows {
    private SettingsRows() {
    }

    /**
     * A game's art thumbnail with a second id, which SwitchedComposeLambda's kind 25 recomposes (its
     * restart block). Declared nowhere in the first commit; its body is in no line, so it draws
     * nothing.
     */
    public static void artThumbnail(GameEntry art, String secondaryId, ChainableOp modifier, Composer composer, int changed) {
    }

    /**
     * The home state's status row for an emulator's state at a font size, which SwitchedComposeLambda's
     * kind 27 draws. Declared nowhere in the first commit; its body is in no line, so it draws nothing.
     */
    public static void statusRow(HomeState state, EmulatorState emulatorState, long fontSize, Composer composer, int changed) {
    }

    /**
     * An emulator's row with its state and actions, which SwitchedComposeLambda's default branch
     * recomposes (its restart block). Declared nowhere in the first commit; its body is in no line, so
     * it draws nothing.
     */
    public static void emulatorRow(EmulatorProfile profile, EmulatorState state, EmulatorActions actions, Composer composer, int changed) {
    }
}
