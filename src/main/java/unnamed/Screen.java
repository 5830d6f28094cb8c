/*
 * Names twelve screens as enum constants; ordinals follow declaration order.
 */
package unnamed;

    public enum Screen {
        HELLO, CONTROLLER, SCREENS, GAMES, DATA, DATA_FOUND, SCAN, PAYOFF, LOOK, EXTRAS, EMULATORS, HOME
    }
