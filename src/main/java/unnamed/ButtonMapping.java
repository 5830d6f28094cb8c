package unnamed;

/**
 * The pad's button mapping as ControllerButtonKt.labelFor reads it (missing from the first commit;
 * written from that caller with only its members): toDirection is the face button a launcher
 * button sits on (ButtonHelper.forKey), currentConsole the console family the input state holds
 * now (InputState.controllerType).
 */
public final class ButtonMapping {
    private ButtonMapping() {
    }

    public static Direction toDirection(KeyButton button) {
        return ButtonHelper.forKey(button);
    }

    public static ConsoleType currentConsole() {
        return SetupSupportKt.currentConsole(InputState.INSTANCE);
    }
}
