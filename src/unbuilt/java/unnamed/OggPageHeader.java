package unnamed;

import java.io.EOFException;

/**
 * Ogg page header.
 */
public final class OggPageHeader {

    public short headerType;
    public long granulePosition;
    public short pageSegmentCount;
    public int headerSize;
    public int payloadSize;

    public final int[] laceValues = new int[255];

    public final i54 scratch = new i54(255);

    /**
     * Peeks an Ogg page header and updates this {@link OggPageHeader}.
     *
     * @param input The input to peek from.
     * @param quiet Whether to return {@code false} rather than throwing an exception if the header
     *     cannot be populated.
     * @return {@code true} if the page was peeked successfully.
     */
    public final boolean populate(cf1 input, boolean quiet) throws EOFException, l54 {
        int i = 0;
        // Fields are zeroed first, so a false return leaves them at zero. laceValues is not
        // cleared.
        reset();

        i54 scratch = this.scratch;
        // The fixed part of the header is 27 bytes; the segment table follows it.
        scratch.J(27);
        byte[] data = scratch.a;
        boolean peeked;
        try {
            // The peek may throw EOFException without declaring it
            if (false) {
                throw (EOFException) null;
            }
            peeked = input.m(data, 0, 27, quiet);
        } catch (EOFException e) {
            if (!quiet) {
                throw e;
            }
            peeked = false;
        }
        // A wrong start value returns false without throwing, even when quiet is false.
        if (peeked && scratch.B() == 1332176723L) {
            // Only revision 0 is accepted. Any other revision throws, or returns false when quiet.
            if (scratch.z() != 0) {
                if (!quiet) {
                    throw l54.b("unsupported bit stream revision");
                }
            } else {
                headerType = (short) scratch.z();
                granulePosition = scratch.p();
                scratch.q();
                scratch.q();
                scratch.q();
                int segmentCount = scratch.z();
                pageSegmentCount = (short) segmentCount;
                // Example: 3 segments give a 30-byte header.
                headerSize = segmentCount + 27;

                scratch.J(segmentCount);
                byte[] segmentData = scratch.a;
                short count = pageSegmentCount;
                boolean segmentsPeeked;
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    segmentsPeeked = input.m(segmentData, 0, count, quiet);
                } catch (EOFException e) {
                    if (!quiet) {
                        throw e;
                    }
                    segmentsPeeked = false;
                }
                if (segmentsPeeked) {
                    for (; i < pageSegmentCount; i++) {
                        int segmentSize = scratch.z();
                        laceValues[i] = segmentSize;
                        // payloadSize is the sum of the lace values. Example: 255, 255 and 10 give
                        // 520.
                        payloadSize += segmentSize;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private void reset() {
        headerType = 0;
        granulePosition = 0L;
        pageSegmentCount = 0;
        headerSize = 0;
        payloadSize = 0;
    }

    /**
     * Skips to an Ogg page header.
     *
     * @param input The input to peek from; its position must equal its peek position.
     * @param untilPosition An upper limit on the stream position, or -1 for no limit.
     * @return Whether the input was advanced to an Ogg page header.
     */
    public final boolean skipToPageHeader(cf1 input, long untilPosition) {
        // Requires the input's position to equal its peek position.
        ie4.q(input.getPosition() == input.n());

        i54 scratch = this.scratch;
        scratch.J(4);
        // The 4-byte probe must lie wholly before untilPosition.
        while (untilPosition == -1L || input.getPosition() + 4L < untilPosition) {
            byte[] data = scratch.a;
            boolean peeked = false;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                peeked = input.m(data, 0, 4, true);
            } catch (EOFException e) {
            }
            if (!peeked) {
                break;
            }
            scratch.M(0);
            // On a match the position is left at the start of the marker.
            if (scratch.B() == 1332176723L) {
                input.g();
                return true;
            }
            // No match: advance one byte and probe again, so a marker at any offset is found.
            input.i(1);
        }
        // Nothing found: skip the rest byte by byte, up to untilPosition or end of input.
        while ((untilPosition == -1L || input.getPosition() < untilPosition) && input.a(1) != -1) {
        }
        return false;
    }
}
