/*
 * Three feedback styles as plain enum constants: GROW, CROSSFADE and PRESS.
 */
package unnamed;

public enum FeedbackStyle {
    GROW,
    CROSSFADE,
    PRESS
}
