/*
 * Splits a CharSequence lazily into lines, accepting \n, \r and \r\n as terminators and leaving
 * them out of the returned strings. hasNext scans ahead once and caches the result in state (0
 * unknown, 1 line ready, 2 finished). next consumes that line and moves position past its
 * terminator. A trailing terminator yields a final empty line: "a\n" gives "a" then "", and an
 * empty sequence gives one "".
 */
package unnamed;

import java.util.Iterator;

public final class CharSequenceLineIterator implements Iterator, KMappedMarker {
    public final CharSequence source;
    public int position;
    public byte state;
    public int lineEnd;
    // Length of the line terminator found after the current line, or -1 at the end.
    public int nextStart;

    public CharSequenceLineIterator(CharSequence str) {
        // Throws NullPointerException for a null sequence before anything is stored.
        str.getClass();
        this.source = str;
    }

    @Override
    public final boolean hasNext() {
        byte b = this.state;
        if (b != 0) {
            return b == 1;
        }
        int i = this.nextStart;
        int i3 = 2;
        // A negative terminator length means the last line, which has no terminator, was already
        // handed out.
        if (i < 0) {
            this.state = 2;
            return false;
        }
        CharSequence charSequence = this.source;
        int length = charSequence.length();
        int lineEnd = this.position;
        int stringLength = charSequence.length();
        while (true) {
            if (lineEnd >= stringLength) {
                i3 = -1;
                break;
            }
            char charThere = charSequence.charAt(lineEnd);
            if (charThere != '\n' && charThere != '\r') {
                lineEnd++;
                continue;
            }
            int newLine2;
            // \r followed by \n counts as one two-character terminator, and a lone \r or \n counts
            // as one. Example: in "a\r\nb" the first line ends at 1 and the next starts at 3.
            if (charThere != '\r' || (newLine2 = lineEnd + 1) >= charSequence.length() || charSequence.charAt(newLine2) != '\n') {
                i3 = 1;
            }
            length = lineEnd;
            break;
        }
        this.state = 1;
        this.nextStart = i3;
        this.lineEnd = length;
        return true;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            this.state = 0;
            int i = this.lineEnd;
            int position1 = this.position;
            int nextStart2 = this.nextStart;

            // At the last line this adds -1, but position is not read again because hasNext stops
            // on the negative length first.
            this.position = nextStart2 + i;
            CharSequence subSeq = this.source;
            return subSeq.subSequence(position1, i).toString();
        } else {
            Errors.noSuchElement();
            Object obj = null;
            return obj;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
