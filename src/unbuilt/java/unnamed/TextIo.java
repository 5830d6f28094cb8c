/*
 * Byte-level helpers over a buffer kept as a circular chain of b45 segments, each with data a,
 * start b, limit c and next link f. The helpers compare bytes across segment joins, cut one line
 * off at a known newline, and match the buffer's head against a trie of options.
 */
package unnamed;

public abstract class TextIo {
    public static final byte[] HEX_DIGITS = "0123456789abcdef".getBytes(e90.a);
    /**
     * Entry i is the largest value with i decimal digits, so entry 3 is 999; entry 0 is -1 and
     * entry 19 is Long.MAX_VALUE.
     */
    public static final long[] MAX_LONG_DIGITS = new long[]{-1L, 9L, 99L, 999L, 9999L, 99999L, 999999L, 9999999L, 99999999L, 999999999L, 9999999999L, 99999999999L, 999999999999L, 9999999999999L, 99999999999999L, 999999999999999L, 9999999999999999L, 99999999999999999L, 999999999999999999L, Long.MAX_VALUE};

    /**
     * Compares bytes in [bytesOffset, bytesLimit) with the buffer from offset in s, jumping to the
     * next segment's start at each limit; the chain must hold enough bytes.
     */
    public static final boolean segmentEquals(b45 s, int offset, byte[] bytes, int bytesOffset, int bytesLimit) {
        b45 segment = s;
        int segmentPos = offset;
        byte[] segmentData = segment.a;
        int segmentLimit = segment.c;

        for (int i = bytesOffset; i < bytesLimit; ++i, ++segmentPos) {
            if (segmentPos == segmentLimit) {
                b45 nextSegment = segment.f;
                segment = nextSegment;
                segmentData = nextSegment.a;
                segmentPos = nextSegment.b;
                segmentLimit = nextSegment.c;
            }

            if (segmentData[segmentPos] != bytes[i]) {
                return false;
            }
        }

        return true;
    }

    /**
     * newline is the index of the LF; for "ab\r\n" it is 3 and the byte at 2 is 13, so Q takes 2
     * bytes as "ab" and U(2) moves past CR and LF.
     */
    public static final String readLine(long newline, n30 buffer) {
        if (newline > 0L) {
            long l1 = newline - 1L;
            if (buffer.o(l1) == 13) {
                String line = buffer.Q(l1, e90.a);
                buffer.U(2L);
                return line;
            }
        }

        String line = buffer.Q(newline, e90.a);
        buffer.U(1L);
        return line;
    }

    // Walks the options trie over the buffered bytes; -2 means the buffer ended before a match was decided.
    public static final int Minutes(n30 buffer, i14 options, boolean selectTruncated) {
        // An empty buffer has no head, so the result is -1, or -2 when selectTruncated asks for a
        // truncation signal.
        b45 head = buffer.k;
        if (head != null) {
            byte[] data = head.a;
            int pos = head.b;
            int limit = head.c;
            // Each node starts with a header pair: scanOrSelect, then the option index of a match
            // ending there or -1, which prefixIndex keeps as the best match so far.
            int[] trie = options.l;
            b45 segment = head;
            int prefixIndex = -1;
            int triePos = 0;
            navigate: while (true) {
                int scanOrSelect = trie[triePos];
                int possiblePrefixIndex = trie[triePos + 1];
                triePos += 2;
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }
                if (segment == null) {
                    break;
                }
                int nextPos;
                int nextStep;
                // A negative header is a scan node of -scanOrSelect bytes that must all match in
                // order; with -3 and triePos moved to 2, trie[2..4] are compared and the next step
                // is trie[5].
                if (scanOrSelect < 0) {
                    int trieLimit = scanOrSelect * -1 + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int byteValue = data[pos] & 0xff;
                        int nextTriePos = triePos + 1;
                        if (byteValue != trie[triePos]) {
                            return prefixIndex;
                        }
                        boolean scanComplete = nextTriePos == trieLimit;
                        if (nextPos == limit) {
                            segment = segment.f;
                            nextPos = segment.b;
                            data = segment.a;
                            limit = segment.c;
                            // Reaching head again means the buffer is used up; a scan cut short
                            // counts as truncated, while a finished one still yields its next
                            // step.
                            if (segment == head) {
                                if (!scanComplete) {
                                    break navigate;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete) {
                            nextStep = trie[nextTriePos];
                            break;
                        }
                        pos = nextPos;
                        triePos = nextTriePos;
                    }
                } else {
                    nextPos = pos + 1;
                    int byteValue = data[pos] & 0xff;
                    int selectLimit = triePos + scanOrSelect;
                    while (true) {
                        if (triePos == selectLimit) {
                            return prefixIndex;
                        }
                        if (byteValue == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.f;
                                nextPos = segment.b;
                                data = segment.a;
                                limit = segment.c;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
                // A non-negative step is the matched option's index; a negative one is the negated
                // position of the next node.
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }
            // Input ran out mid-match: -2 when asked for, else the best prefix found.
            if (selectTruncated) {
                return -2;
            }
            return prefixIndex;
        }
        if (!selectTruncated) {
            return -1;
        }
        return -2;
    }
}
