package unnamed;

/**
 * Volume level of the sound and music settings, stored by name. The code's volumes go by its
 * ordinal, three levels (PlayerVolumeDucker: 0.14, 0.28 and 0.5), MEDIUM the middle one.
 */
public enum Level2 {
    LOW,
    MEDIUM,
    HIGH
}
