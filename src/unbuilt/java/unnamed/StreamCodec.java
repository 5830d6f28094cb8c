/*
 * Codec fed byte ranges that pushes its output to a Sink. transform runs one DEFAULT-mode feed
 * into a collecting sink and returns everything collected as a ChunkList built fresh on each call.
 * reset does nothing unless overridden.
 */
package unnamed;

public interface StreamCodec {
    void feed(byte[] in, int start, int end, ChunkMode flush, Sink next);

    default void reset() {
    }

    default ChunkResult transform(byte[] in, int start, int end) {
        ListBuilder sb = ImmutableLists.builder();
        Forwarder collector = new Forwarder(sb, (byte) 19);
        feed(in, start, end, ChunkMode.DEFAULT, collector);
        return new ChunkList(sb.build());
    }
}
