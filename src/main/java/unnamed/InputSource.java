/*
 * Three input kinds, whose ordinals follow the order in which they are declared.
 */
package unnamed;

public enum InputSource {
    Touch,
    Gamepad,
    Keyboard;
}
