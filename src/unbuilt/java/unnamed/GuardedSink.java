/*
 * Wraps sink writes in one of two modes chosen by the constructor. Mode 0 forwards writes, flushes
 * and closes to a FrameSink. On an IOException it marks itself closed and hands the exception to
 * its ErrorHandler instead of throwing. Mode 1 writes straight to the owner's core sink and
 * exposes a BufferImpl built from that sink's buffer timeout. On close it flushes, detaches that
 * timeout and sets the owner's state.
 */
package unnamed;

import java.io.IOException;

public final class GuardedSink implements FrameSink {
    /**
     * Set by a failed mode-0 operation or by the first mode-1 close, and never reset.
     */
    public boolean closed;
    public final byte kind;
    public final Object owner;
    public final Object delegate;

    public GuardedSink(FrameSink delegate, ErrorHandler owner) {
        this.kind = (byte) 0;
        this.delegate = delegate;
        this.owner = owner;
    }

    public GuardedSink(SinkOwner sinkOwner) {
        this.kind = (byte) 1;
        this.owner = sinkOwner;
        this.delegate = new BufferImpl(((RealSink) sinkOwner.core.sink).buffer.timeout());
    }

    @Override
    public final void writeAt(long byteCount, Buffer buffer) {
        byte kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // After a failure, the bytes are still consumed from the buffer with skip. For
                // example, a 100-byte write removes 100 bytes and sends nothing.
                if (this.closed) {
                    buffer.skip(byteCount);
                    return;
                }
                try {
                    // keeps the IOException catch valid for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    ((FrameSink) this.delegate).writeAt(byteCount, buffer);
                    return;
                } catch (IOException e) {
                    this.closed = true;
                    ((ErrorHandler) owner).handle(e);
                    return;
                }
            default:
                if (this.closed) {
                    Logger2.log("closed");
                    return;
                } else {
                    // Checks byteCount against buffer.size, with 0 as the offset, before writing.
                    SocketAsyncContext.checkBounds(buffer.size, 0L, byteCount);
                    ((RealSink) ((SinkOwner) owner).core.sink).writeAt(byteCount, buffer);
                    return;
                }
        }
    }

    @Override
    public final Timeout timeout() {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                return ((FrameSink) delegate).timeout();
            default:
                return (BufferImpl) delegate;
        }
    }

    @Override
    public final void close() {
        byte kind = this.kind;
        Object delegate = this.delegate;
        Object owner = this.owner;
        switch (kind) {
            // Mode 0 forwards close and flush even after closed is set; only writeAt checks the
            // flag.
            case 0:
                try {
                    // keeps the IOException catch valid for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    ((FrameSink) delegate).close();
                    return;
                } catch (IOException e) {
                    this.closed = true;
                    ((ErrorHandler) owner).handle(e);
                    return;
                }
            default:
                SinkOwner sinkOwner = (SinkOwner) owner;
                // A second close returns here, so the flush, the timeout swap and the state change
                // happen once.
                if (this.closed) {
                    return;
                }
                this.closed = true;
                ((RealSink) sinkOwner.core.sink).flush();
                BufferImpl bufferImpl = (BufferImpl) delegate;
                // The old timeout is replaced with Timeout.NONE before its deadline and timeout
                // are cleared. timeout() then returns a BufferImpl whose timeout is NONE.
                Timeout timeout = bufferImpl.timeout;
                bufferImpl.timeout = Timeout.NONE;
                timeout.clearDeadline();
                timeout.clearTimeout();
                sinkOwner.state = 3;
                return;
        }
    }

    @Override
    public final void flush() {
        byte kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                try {
                    // keeps the IOException catch valid for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    ((FrameSink) this.delegate).flush();
                    return;
                } catch (IOException e) {
                    this.closed = true;
                    ((ErrorHandler) owner).handle(e);
                    return;
                }
            default:
                if (this.closed) {
                    return;
                }
                ((RealSink) ((SinkOwner) owner).core.sink).flush();
                return;
        }
    }
}
