package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * One class serving several callback interfaces. kind only changes the result of newExtractors.
 */
public final class MixedCallbacks implements ValueMapper, RendererFactory, ExtractorSource, ItemConsumer, EasingCurve {
    public static final int BASE_ID = 0;
    public final byte kind;

    public MixedCallbacks(byte b) {
        kind = b;
    }

    /**
     * The message is the prefix followed by the value, for example ("count=", 3) gives "count=3".
     */
    public static void throwStateErrorWithCount(int i, String s) {
        String s1 = new StringBuilder(s).append(i).toString();
        throw new IllegalStateException(s1.toString());
    }

    public static void throwStateErrorWithValue(Object o, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(o).toString());
    }

    /**
     * IOException is checked, but rethrowUnchecked throws it unchanged without a throws clause, so
     * callers see the original IOException.
     */
    public static void throwIoError(Object o, String s) {
        try {
            throw new IOException(new StringBuilder(s).append(o).toString());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void throwFileNotFound(Object o, String s) {
        try {
            throw new FileNotFoundException(new StringBuilder(s).append(o).toString());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Only checks that payload is non-null, throwing NullPointerException otherwise.
     */
    @Override
    public void accept(Object item) {
        ((ConsumedItem) item).payload.getClass();
    }

    @Override
    public MediaExtractor[] newExtractors() {
        switch (this.kind) {
            // kind 10 gives a transport-stream extractor with a zero timestamp offset and
            // unsupported subtitles. Every other kind gives one SimpleExtractor.
            case 10:
                {
                    TimestampOffset offset = new TimestampOffset(0L);
                    StreamDefault standard = StreamDefaults.standard;
                    xm4 empty = xm4.o;
                    StreamReaderFactory readerFactory = new StreamReaderFactory(empty);
                    SubtitleParserFactory subtitles = SubtitleParsers.unsupported;
                    return new MediaExtractor[]{new TransportStreamExtractor(1, subtitles, offset, readerFactory)};
                }
            default:
                return new MediaExtractor[]{new SimpleExtractor()};
        }
    }

    @Override
    public RendererHandle createRenderer(RenderContext context) {
        return new RendererHandle(context, RendererDefaults.instance);
    }

    @Override
    public float easeOutCubic(float f) {
        // The input is clamped to [0, 1]. For example, 0.5 gives 1 - 0.5^3 = 0.875.
        float remaining = 1.0f - MathUtils.clampFloat(f, 0.0f, 1.0f);
        return 1.0f - (remaining * remaining * remaining);
    }

    @Override
    public Object apply(Object o) {
        return ((ValueBox) o).value;
    }

    /**
     * The cast to T is unchecked under erasure, so the Throwable is thrown as is. The
     * RuntimeException return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
