package unnamed;

/**
 * The game card's button glyphs (DeveloperNames.MainMenuButtons: Play with the Confirm button, Options
 * with the Options button). Missing from the first commit; written from that caller with only its
 * members: forKey gives the face button that KeyMapper maps to a launcher button, by its place on
 * Android's gamepad layout (A south, B east, X west, Y north; null for the others), Confirm and Back
 * trading places where the layout is swapped (InputState.buttonLayout, as GamepadInputActivity takes
 * B as confirm then), and host the state the buttons' hint would show in (read, not used, by the
 * caller: empty).
 */
public final class ButtonHelper {
    public static final DialogHost host = new DialogHost(null);

    private ButtonHelper() {
    }

    public static Direction forKey(KeyButton key) {
        boolean swapped = ((ButtonLayout) InputState.buttonLayout.k.getValue()).swapped;
        switch (key) {
            case Confirm:
                return swapped ? Direction.East : Direction.South;
            case Back:
                return swapped ? Direction.South : Direction.East;
            case Options:
                return Direction.West;
            case Search:
                return Direction.North;
            default:
                return null;
        }
    }
}
