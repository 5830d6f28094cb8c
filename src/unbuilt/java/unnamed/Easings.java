/*
 * Holds static easing values: standardEasing as a four-float Color2, and defaultSpec as a Logger
 * built from a byte code.
 */
package unnamed;

public abstract class Easings {
    public static final Color2 standardEasing = new Color2(0.4f, 0.0f, 0.2f, 1.0f);
    public static final Logger defaultSpec;

    static {
        new Color2(0.0f, 0.0f, 0.2f, 1.0f);
        new Color2(0.4f, 0.0f, 1.0f, 1.0f);
        defaultSpec = new Logger((byte) 18);
    }
}
