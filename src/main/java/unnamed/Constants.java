/*
 * Exposes a single int constant, DEFAULT, whose value is 0.
 */
package unnamed;

public abstract class Constants {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new IntHolder(0);
    }
}
