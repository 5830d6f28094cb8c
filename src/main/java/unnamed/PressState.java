/*
 * Six states, starting with IDLE, that a press can be in.
 */
package unnamed;

public enum PressState {
    IDLE,
    PRESS,
    GROW,
    STARTING,
    HOLD,
    RETURN
}
