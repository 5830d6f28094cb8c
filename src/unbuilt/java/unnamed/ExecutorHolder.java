package unnamed;

public abstract class ExecutorHolder {
    /**
     * A single shared DrawContext, built with kind 3 when the class loads.
     */
    public static final DrawContext defaultInstance = new DrawContext((byte) 3);
}
