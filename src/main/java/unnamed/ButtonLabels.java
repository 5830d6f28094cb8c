package unnamed;

/**
 * The face button a navigation action is on, as hints name it (missing from the first commit;
 * written from ArtSettingsMenu's call): Confirm is A and Back is B, the other way round on a pad
 * whose face buttons are swapped (InputState.swapFaceButtons).
 */
public final class ButtonLabels {
    private ButtonLabels() {
    }

    public static String labelFor(NavAction action) {
        boolean swapped = InputState.INSTANCE.swapFaceButtons();
        if (action == NavAction.Confirm) {
            return swapped ? "B" : "A";
        }
        if (action == NavAction.Back) {
            return swapped ? "A" : "B";
        }
        return action.name();
    }
}
