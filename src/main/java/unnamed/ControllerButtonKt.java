/*
 * Turns a Direction and a ConsoleType into a short text label for on-screen button hints.
 * buttonLabel picks one of three label tables by console ordinal, then one entry by button
 * ordinal. labelFor feeds it from ButtonMapping, and faceButtons names the four buttons that the
 * drawing code shows as icons instead of text.
 */
package unnamed;

import java.util.Set;

public abstract class ControllerButtonKt {

    /** Buttons drawn as icons instead of text labels in the positional layout. */
    public static final Set faceButtons = in.B0(new Direction[]{Direction.South, Direction.East, Direction.West, Direction.North});

    /**
     * Console ordinals 0 and 3 share the last table, and 1 and 2 each have their own. Any other
     * console ordinal reaches the check against 3, which calls m30.h() and returns null. Within a
     * table, only button ordinals 0 to 9 have labels, and every other ordinal takes the default
     * branch.
     */
    public static final String buttonLabel(Direction button, ConsoleType console) {
        int consoleOrdinal = console.ordinal();
        if (consoleOrdinal != 0) {
            if (consoleOrdinal == 1) {
                // Ordinal 1 gives symbols for the four face buttons and letters for the rest; for
                // example, button ordinal 2 gives "□" here.
                switch (button.ordinal()) {
                    case 0:
                        return "✕";
                    case 1:
                        return "○";
                    case 2:
                        return "□";
                    case 3:
                        return "△";
                    case 4:
                        return "L1";
                    case 5:
                        return "R1";
                    case 6:
                        return "L2";
                    case 7:
                        return "R2";
                    case 8:
                        return "OPT";
                    case 9:
                        return "SHR";
                    default:
                        m30.h();
                        return null;
                }
            }
            if (consoleOrdinal == 2) {
                switch (button.ordinal()) {
                    case 0:
                        return "B";
                    case 1:
                        return "A";
                    case 2:
                        return "Y";
                    case 3:
                        return "X";
                    case 4:
                        return "L";
                    case 5:
                        return "R";
                    case 6:
                        return "ZL";
                    case 7:
                        return "ZR";
                    case 8:
                        return "+";
                    case 9:
                        return "−";
                    default:
                        m30.h();
                        return null;
                }
            }
            if (consoleOrdinal != 3) {
                m30.h();
                return null;
            }
        }
        // Console ordinal 0 comes here directly and ordinal 3 comes here after the check above.
        // For example, button ordinal 4 gives "LB" in this table, while the console-2 table gives
        // "L" for it.
        switch (button.ordinal()) {
            case 0:
                return "A";
            case 1:
                return "B";
            case 2:
                return "X";
            case 3:
                return "Y";
            case 4:
                return "LB";
            case 5:
                return "RB";
            case 6:
                return "LT";
            case 7:
                return "RT";
            case 8:
                return "☰";
            case 9:
                return "⧉";
            default:
                m30.h();
                return null;
        }
    }

    /**
     * Both the Direction and the console are read from ButtonMapping on every call, so the label
     * follows whatever console ButtonMapping reports at that moment.
     */
    public static final String labelFor(KeyButton button) {
        return buttonLabel(ButtonMapping.toDirection(button), ButtonMapping.currentConsole());
    }
}
