/*
 * Three fixed outcomes; their ordinals follow the order PASS, SWALLOW, FIRE.
 */
package unnamed;

public enum EventDisposition {
    PASS,
    SWALLOW,
    FIRE;
}
