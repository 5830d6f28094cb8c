/*
 * Declares two constants, STAGE and CONSOLE, and no other members.
 */
package unnamed;

public enum LaunchTarget2 {
    STAGE,
    CONSOLE
}
