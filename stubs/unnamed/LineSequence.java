// Stands for kotlin.io's lines sequence over a reader (TextStreamsKt.lineSequence) as ValueProvider
// kind 4 makes it: new LineSequence(reader, 0), R8's merged sequence class with its kind.
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.util.Iterator;

import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;

public final class LineSequence implements Sequence<String> {
    private final Sequence<String> lines;

    public LineSequence(Closeable reader, byte kind) {
        lines = TextStreamsKt.lineSequence((BufferedReader) reader);
    }

    @Override
    public Iterator<String> iterator() {
        return lines.iterator();
    }
}
