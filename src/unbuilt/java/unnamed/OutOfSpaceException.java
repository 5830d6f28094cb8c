/*
 * IOException for a write into a flat byte array that ran out of room. The constructors give a
 * message with the literal Pos, limit and len labels and their values, a fixed message, or no
 * message at all, and keep the IndexOutOfBoundsException as the cause where one is passed.
 */
package unnamed;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(int i, int i2, int i3, IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(PlatformHelpers.newLongBuilder(i, "Pos: ", ", limit: ").append(i2).append(", len: ").append(i3).toString()), indexOutOfBoundsException);
    }

    public OutOfSpaceException() {
    }

    public OutOfSpaceException(IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", indexOutOfBoundsException);
    }
}
