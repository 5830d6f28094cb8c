/*
 * Declares two constants, ANIMATE and CUT, with no fields or behaviour.
 */
package unnamed;

public enum TransitionMode {
    ANIMATE,
    CUT
}
