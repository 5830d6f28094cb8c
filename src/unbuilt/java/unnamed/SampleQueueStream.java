/*
 * Reads samples for one track, trackIndex, from the owning yh4, whose E array holds one su4 queue
 * per track. q copies either a format (-5) or a sample (-4) into the caller's holders, or reports
 * that nothing was read (-3). s skips queued samples up to a given position, a() reports
 * readiness, and r() rethrows pending errors. Reads and skips return early when owner.D() holds;
 * otherwise they call owner.w(trackIndex) first, and when they yield nothing they call
 * owner.x(trackIndex). Queue positions are read and changed only under the su4's lock.
 */
package unnamed;

import java.io.IOException;

public final class SampleQueueStream implements tu4 {
    /**
     * Makes k() return 4 instead of 0.
     */
    public final boolean joining;
    public final yh4 owner;
    public final int trackIndex;

    public SampleQueueStream(yh4 owner, int trackIndex, boolean joining) {
        this.owner = owner;
        this.trackIndex = trackIndex;
        this.joining = joining;
    }

    @Override
    public final boolean a() {
        yh4 sampleQueueSource = this.owner;
        // Not ready while owner.D() holds; otherwise the queue's m decides, given the owner's b0
        // flag.
        return !sampleQueueSource.D() && sampleQueueSource.E[this.trackIndex].m(sampleQueueSource.b0);
    }

    @Override
    public final int k() {
        return this.joining ? 4 : 0;
    }

    @Override
    public final int q(fm2 formatHolder, at0 buffer, int i) {
        yh4 sampleQueueSource = this.owner;
        int trackIndex = this.trackIndex;
        if (sampleQueueSource.D()) {
            return -3;
        }
        sampleQueueSource.w(trackIndex);
        su4 sampleQueueTrack = sampleQueueSource.E[trackIndex];
        boolean loadingFinished = sampleQueueSource.b0;
        sampleQueueTrack.getClass();
        // Bit 2 of i forces the format to be output even when it is the same object as g.
        boolean formatRequired = (i & 2) != 0;
        oi2 extrasHolder = sampleQueueTrack.b;
        // 0 until one of the results -3 (nothing read), -4 (buffer read) or -5 (format read) is set.
        int result = 0;
        synchronized (sampleQueueTrack) {
            buffer.p = false;
            int readStart = sampleQueueTrack.q;
            int readPosition = sampleQueueTrack.s;
            // q offsets the relative read position s to an absolute index. For example, q 100 and
            // s 5 give 105, which counts as past the end when x is 105; x of -1 means no end is
            // set.
            int absoluteIndex = readStart + readPosition;
            int endIndex = sampleQueueTrack.x;
            boolean pastEnd = endIndex != -1 && absoluteIndex >= endIndex;
            // When s equals p, nothing is queued past the read position, and the fallback below
            // decides the result.
            if (readPosition != sampleQueueTrack.p) {
                int limitIndex;
                // y is consulted only when x is -1; reaching y also stops reading from the queue.
                boolean pastLimit = endIndex == -1 && (limitIndex = sampleQueueTrack.y) != -1 && readStart + readPosition >= limitIndex;
                if (!pastLimit && !pastEnd) {
                    eo1 format = ((ru4) sampleQueueTrack.c.d(absoluteIndex)).a;
                    // A format change is reported before the sample that carries it. Because s
                    // does not advance on -5, that sample is returned on a later call.
                    if (formatRequired || format != sampleQueueTrack.g) {
                        sampleQueueTrack.o(format, formatHolder);
                        result = -5;
                    } else {
                        int relativeIndex = sampleQueueTrack.k(sampleQueueTrack.s);
                        if (sampleQueueTrack.n(relativeIndex)) {
                            buffer.l = sampleQueueTrack.m[relativeIndex];
                            // Bit 29 (536870912) is set only on the last queued sample, and only
                            // when loadingFinished or z holds.
                            if (sampleQueueTrack.s == sampleQueueTrack.p - 1 && (loadingFinished || sampleQueueTrack.z)) {
                                buffer.b(536870912);
                            }
                            buffer.q = sampleQueueTrack.n[relativeIndex];
                            extrasHolder.a = sampleQueueTrack.l[relativeIndex];
                            extrasHolder.b = sampleQueueTrack.k[relativeIndex];
                            extrasHolder.c = sampleQueueTrack.o[relativeIndex];
                            result = -4;
                        } else {
                            buffer.p = true;
                            result = -3;
                        }
                    }
                }
            }
            // With nothing taken from the queue: if loading has finished, z holds or the read is
            // past the end, the result is -4 with buffer.l set to 4 and q set to Long.MIN_VALUE.
            // Otherwise the upstream format C is reported if it exists and is either forced or
            // different from g; failing that, the result is -3.
            if (result == 0) {
                if (loadingFinished || sampleQueueTrack.z || pastEnd) {
                    buffer.l = 4;
                    buffer.q = Long.MIN_VALUE;
                    result = -4;
                } else {
                    eo1 upstreamFormat = sampleQueueTrack.C;
                    if (upstreamFormat != null && (formatRequired || upstreamFormat != sampleQueueTrack.g)) {
                        sampleQueueTrack.o(upstreamFormat, formatHolder);
                        result = -5;
                    } else {
                        result = -3;
                    }
                }
            }
        }
        // Data is copied only for a -4 whose flags lack 4, so the end result above carries no data
        // and never advances s.
        if (result == -4 && !buffer.d(4)) {
            // With bit 1 of i set, the data is copied, but neither dataQueue.e nor s advances, so
            // the same sample can be read again.
            boolean peek = (i & 1) != 0;
            // Bit 4 of i skips the data copy, while s still advances unless bit 1 is set.
            if ((i & 4) == 0) {
                qu4 dataQueue = sampleQueueTrack.a;
                oi2 extras = sampleQueueTrack.b;
                a10 allocation = dataQueue.e;
                if (peek) {
                    qu4.e(allocation, buffer, extras, dataQueue.c);
                } else {
                    dataQueue.e = qu4.e(allocation, buffer, extras, dataQueue.c);
                }
            }
            if (!peek) {
                sampleQueueTrack.s++;
            }
        }
        if (result == -3) {
            sampleQueueSource.x(trackIndex);
        }
        return result;
    }

    @Override
    public final void r() {
        // Checks happen in this order: the session's error when its o() is 1, then the loader's
        // stored error, then the current task's error once its p exceeds the retry limit.
        try {
            yh4 sampleQueueSource = this.owner;
            su4 sampleQueueTrack = sampleQueueSource.E[this.trackIndex];
            ea session = sampleQueueTrack.h;
            if (session != null && session.o() == 1) {
                f61 error = sampleQueueTrack.h.m();
                error.getClass();
                throw error;
            }
            la3 loader = sampleQueueSource.v;
            int minRetryCount = sampleQueueSource.n.m(sampleQueueSource.O);
            IOException fatalError = (IOException) loader.n;
            if (fatalError != null) {
                throw fatalError;
            }
            ja3 currentTask = (ja3) loader.m;
            if (currentTask != null) {
                // A value of Integer.MIN_VALUE from n.m(O) means the task's own k becomes the
                // limit. With a limit of 3, the error is thrown only once p reaches 4.
                int retryLimit = minRetryCount == Integer.MIN_VALUE ? currentTask.k : minRetryCount;
                IOException currentError = currentTask.o;
                if (currentError != null && currentTask.p > retryLimit) {
                    throw currentError;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass out of r() through sneakyThrow, even though r() declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int s(long position) {
        yh4 sampleQueueSource = this.owner;
        int trackIndex = this.trackIndex;
        // Returns the number of samples skipped; it is 0 while owner.D() holds.
        if (sampleQueueSource.D()) {
            return 0;
        }
        sampleQueueSource.w(trackIndex);
        su4 sampleQueueTrack = sampleQueueSource.E[trackIndex];
        boolean loadingFinished = sampleQueueSource.b0;
        int skipCount = 0;
        synchronized (sampleQueueTrack) {
            int relativeIndex = sampleQueueTrack.k(sampleQueueTrack.s);
            int readPosition = sampleQueueTrack.s;
            int writePosition = sampleQueueTrack.p;
            // Nothing is skipped when the queue is empty or when position lies before
            // n[relativeIndex], the time of the next sample.
            if (readPosition != writePosition && position >= sampleQueueTrack.n[relativeIndex]) {
                // Past w with loading finished, every queued sample is skipped: for example, s 3
                // and p 10 skip 7.
                if (position > sampleQueueTrack.w && loadingFinished) {
                    skipCount = writePosition - readPosition;
                } else {
                    // Otherwise the count comes from j, and a -1 from j is treated as 0.
                    skipCount = sampleQueueTrack.j(relativeIndex, writePosition - readPosition, position, true);
                    if (skipCount == -1) {
                        skipCount = 0;
                    }
                }
            }
        }
        synchronized (sampleQueueTrack) {
            // The count is applied in a second locked block, because the lock was released in
            // between. The condition passed to ie4.q requires a non-negative count that keeps s
            // within p.
            ie4.q(skipCount >= 0 && sampleQueueTrack.s + skipCount <= sampleQueueTrack.p);
            sampleQueueTrack.s += skipCount;
        }
        if (skipCount == 0) {
            sampleQueueSource.x(trackIndex);
        }
        return skipCount;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
