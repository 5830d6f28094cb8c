package unnamed;

/**
 * The face button a navigation action is on, as hints name it (missing from the first commit;
 * written from ArtSettingsMenu's call): Confirm's and Back's labels as the first commit's
 * ControllerButtonKt.labelFor gives them (the button the pad takes for it, swapped where the layout
 * is, named for the pad's family).
 */
public final class ButtonLabels {
    private ButtonLabels() {
    }

    public static String labelFor(NavAction action) {
        if (action == NavAction.Confirm) {
            return ControllerButtonKt.labelFor(KeyButton.Confirm);
        }
        if (action == NavAction.Back) {
            return ControllerButtonKt.labelFor(KeyButton.Back);
        }
        return action.name();
    }
}
