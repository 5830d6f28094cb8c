package unnamed;

/**
 * Screens for the onboarding flow, plus the text for the button check. Every composable here has
 * the same frame. It opens a restart group and folds each argument's change state into a bitmask.
 * It then runs the body or skips it, and finally registers a restart block that holds the original
 * arguments.
 */
public abstract class OnboardingScreens {

    /**
     * Text for the button-check line. direction is the pressed button, direction2 the confirm
     * button and direction3 the back button. Pressing confirm gives "That's <label> · OK".
     */
    public static final String describeButtonPress(Direction direction, ConsoleType consoleType, Direction direction2, Direction direction3) {
        if (direction == null) {
            return "Press any button to check it";
        }
        // Confirm is checked first, so if both roles name the same button, "OK" wins.
        if (direction == direction2) {
            return DefaultFlowFactory.concatThreeStrings("That's ", ControllerButtonKt.buttonLabel(direction, consoleType), " \u00b7 OK");
        }
        if (direction == direction3) {
            return DefaultFlowFactory.concatThreeStrings("That's ", ControllerButtonKt.buttonLabel(direction, consoleType), " \u00b7 Back");
        }
        return "That's ".concat(ControllerButtonKt.buttonLabel(direction, consoleType));
    }
}
