/*
 * Defines how a container extractor is driven: it is checked against the stream, given its output,
 * read repeatedly, and repositioned by seek until it is released.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

public interface ContainerExtractor {
    boolean sniff(StreamReader reader) throws EOFException;

    void init(df1 output);

    int read(StreamReader reader, FlacFrameSink sink) throws IOException;

    void seek(long position, long timeUs);

    void release();

    /**
     * By default no sniffed formats are kept, and the shared xm4.o list is returned.
     */
    default List getSniffedFormats() {
        pj2 emptyIterator = sj2.l;
        return xm4.o;
    }
}
