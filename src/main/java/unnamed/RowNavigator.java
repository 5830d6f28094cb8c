package unnamed;

/**
 * The two rows' step (missing from the first commit; written from its one caller, ActionRunner2's
 * kinds 0 to 2, which step the left and right rows by -1 or +1 and which no line makes).
 */
public final class RowNavigator {
    private RowNavigator() {
    }

    // Declared nowhere in the decompiled source; its body is in no line: it does nothing.
    public static void step(MutableState2 left, MutableState2 right, int delta) {
    }
}
