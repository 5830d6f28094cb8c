package unnamed;

/**
 * The face button a navigation action is on, as hints name it (missing from the first commit;
 * written from ArtSettingsMenu's call): Confirm is the South button and Back the East one, the
 * other way round where the layout is swapped (InputState.buttonLayout, as GamepadInputActivity
 * picks its confirm key and the controls step its confirm), named by ControllerButtonKt.buttonLabel
 * for the pad's family.
 */
public final class ButtonLabels {
    private ButtonLabels() {
    }

    public static String labelFor(NavAction action) {
        boolean swapped = ((ButtonLayout) InputState.buttonLayout.k.getValue()).swapped;
        if (action == NavAction.Confirm) {
            return ControllerButtonKt.buttonLabel(swapped ? Direction.East : Direction.South, ButtonMapping.currentConsole());
        }
        if (action == NavAction.Back) {
            return ControllerButtonKt.buttonLabel(swapped ? Direction.South : Direction.East, ButtonMapping.currentConsole());
        }
        return action.name();
    }
}
