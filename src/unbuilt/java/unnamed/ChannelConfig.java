package unnamed;

public final class ChannelConfig {
    public static final ChannelConfig instance = new ChannelConfig();

    /**
     * Default channel buffer size, read from the kotlinx.coroutines.channels.defaultBuffer property.
     */
    public static final int defaultBuffer = (int) MathUtil.readProperty("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
}
