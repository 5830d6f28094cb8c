/*
 * Keeps one shared StyleShape, built when the class loads, which getDefaultSpec returns.
 */
package unnamed;

public abstract class DefaultSpecHolder {
    public static final StyleShape defaultSpec = new StyleShape(new DefaultValueProvider((byte) 8), (byte) 1);

    public static final StyleShape getDefaultSpec() {
        return defaultSpec;
    }
}
