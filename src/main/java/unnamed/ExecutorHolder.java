package unnamed;

// DrawContext here is the value built with a kind byte (src/main/java/unnamed/alias/DrawContext.java), not Compose's draw context.
import unnamed.alias.DrawContext;

public abstract class ExecutorHolder {
    /**
     * A single shared DrawContext, built with kind 3 when the class loads.
     */
    public static final DrawContext defaultInstance = new DrawContext((byte) 3);
}
