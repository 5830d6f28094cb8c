/*
 * Task whose mode byte picks what run does. Modes 0, 2 and 3 hand the stored value, or the value
 * inside a ValueHolder, to a Function1. Mode 1 drives a connection's frame-reading loop and then
 * closes the connection with codes that depend on how the loop ended. The reader is closed
 * afterwards in every case.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionTask implements Task {
    public final byte mode;
    public final Object value;
    public final Object owner;

    /**
     * Used for modes 0, 2 and 3, where owner is the function and value its argument.
     */
    public ConnectionTask(Function1 transformer, Object payload, byte mode) {
        this.mode = mode;
        this.owner = transformer;
        this.value = payload;
    }

    /**
     * Always mode 1, with the connection as value and the reader as owner.
     */
    public ConnectionTask(Connection connection, FrameReader reader) {
        this.mode = 1;
        this.value = connection;
        this.owner = reader;
    }

    @Override
    public final Object run() {
        switch (mode) {
            case 0: {
                ((Function1) owner).transform(value);
                return Unit.INSTANCE;
            }
            case 1: {
                // Reads frames until the peer stops, then closes the connection with the matching error codes.
                Connection connection = (Connection) value;
                FrameReader reader = (FrameReader) owner;
                IOException error = null;
                ErrorCode internalError = ErrorCode.INTERNAL_ERROR;
                ErrorCode cancel = internalError;
                try {
                    // The first frame is read with the first argument true, and a false result is
                    // treated as a protocol failure.
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keeps reading until nextFrame returns false.
                    do {
                    } while (reader.nextFrame(false, this));
                    // A clean end closes with NO_ERROR and CANCEL.
                    cancel = ErrorCode.NO_ERROR;
                    internalError = ErrorCode.CANCEL;
                } catch (IOException e) {
                    error = e;
                    // An IOException, including a missing preface, closes with PROTOCOL_ERROR for
                    // both codes and passes the exception along.
                    internalError = ErrorCode.PROTOCOL_ERROR;
                    cancel = ErrorCode.PROTOCOL_ERROR;
                } catch (Throwable th) {
                    // Any other throwable still closes the connection, with both codes left at
                    // INTERNAL_ERROR, and the reader before it is rethrown.
                    connection.close(cancel, internalError, error);
                    Closeables.closeQuietly(reader);
                    throw th;
                }
                connection.close(cancel, internalError, error);
                Closeables.closeQuietly(reader);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Function1) owner).transform((Payload) value);
                return Unit.INSTANCE;
            }
            default: {
                ((Function1) owner).transform(((ValueHolder) value).value);
                return Unit.INSTANCE;
            }
        }
    }
}
