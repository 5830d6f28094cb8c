/*
 * Serves two roles through Object-typed fields. The looper constructor sets handler posters and a
 * device host for postAction and setSurface. The SampleSink constructor sets up a queue of
 * timestamped entries, plus buffer and entry pools, for queueSample, setMaxSize and trimQueue.
 * Each method casts the fields to the types its own constructor stored, so an object supports only
 * the methods of its constructor's group.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.PriorityQueue;

public final class BufferedSampleQueue {
    public final Object bufferPool;
    public Object currentEntry;
    public final Object entryPool;
    public final Object internalHandler;
    public Object sampleTimestampQueue;
    public int sampleTimestampQueueMaxCapacity;

    public BufferedSampleQueue(Object decodingLooper, Looper sinkLooper, Looper bufferLooper, DeviceHost surfaceConfig) {
        this.internalHandler = new HandlerPoster(new Handler(sinkLooper, (Handler.Callback) null));
        this.bufferPool = new HandlerPoster(new Handler(bufferLooper, (Handler.Callback) null));
        this.sampleTimestampQueue = decodingLooper;
        this.currentEntry = decodingLooper;
        this.entryPool = surfaceConfig;
    }

    public void postAction(Runnable action) {
        HandlerPoster h = (HandlerPoster) this.internalHandler;
        if (!h.handler.getLooper().getThread().isAlive()) return; // Can't post, once thread is gone
        h.post(action);
    }

    public void setSurface(Object newSurface) {
        Object oldSurface = this.sampleTimestampQueue;
        this.sampleTimestampQueue = newSurface;
        // Work happens only when the value changes; the test calls the old value's equals, so a
        // null old value throws.
        if (!oldSurface.equals(newSurface)) {
            DeviceSession session = ((DeviceHost) this.entryPool).session;
            ((Integer) oldSurface).getClass();
            int encoderFd = (Integer) newSurface;
            // The session is flushed before message 40 carries the new int as its first argument;
            // listeners then get the same int.
            session.flush();
            HandlerPoster poster = session.controller.poster;
            PendingMessage wrapper = HandlerPoster.obtain();
            wrapper.target = poster.handler.obtainMessage(40, encoderFd, 0);
            wrapper.send();
            session.listeners.dispatch(21, new IntegerMessage(encoderFd, (byte) 1));
        }
    }

    public void setMaxSize(int i) {
        // Negative sizes are rejected, so the unbounded -1 can come only from the SampleSink
        // constructor.
        MiscUtils.checkStateNoMessage(i >= 0);
        this.sampleTimestampQueueMaxCapacity = i;
        trimQueue(i);
    }

    /**
     * Drains entries from the queue head until at most i remain. Each entry's buffers go to the
     * sink with its timestamp, in the order they were added, then back to the buffer pool, and the
     * emptied entry returns to the entry pool. currentEntry is cleared when its timestamp matches
     * a drained entry, so later samples with that timestamp start a new entry.
     */
    public void trimQueue(int i) {
        PriorityQueue queue = (PriorityQueue) this.sampleTimestampQueue;
        while (queue.size() > i) {
            TimestampedEntry2 s = (TimestampedEntry2) queue.poll();
            String deviceInfo = PlatformUtil.info;
            for (int i2 = 0; i2 < s.items.size(); i2++) {
                ((SampleSink) this.internalHandler).write(s.timestamp, (FlacBitReader) s.items.get(i2));
                ((ArrayDeque) this.bufferPool).push((FlacBitReader) s.items.get(i2));
            }
            s.items.clear();
            TimestampedEntry2 sVar = (TimestampedEntry2) this.currentEntry;
            if (sVar != null && sVar.timestamp == s.timestamp) {
                this.currentEntry = null;
            }
            ((ArrayDeque) this.entryPool).push(s);
        }
    }

    public void queueSample(long timestamp, FlacBitReader byteBuffer) {
        ArrayDeque entries = (ArrayDeque) this.entryPool;
        PriorityQueue queue = (PriorityQueue) this.sampleTimestampQueue;
        // -9223372036854775807L marks an unset timestamp
        if (timestamp == -9223372036854775807L) {
            ((SampleSink) this.internalHandler).write(timestamp, byteBuffer);
            return;
        }
        // Capacity 0 holds nothing: every sample goes straight to the sink.
        if (this.sampleTimestampQueueMaxCapacity == 0) {
            ((SampleSink) this.internalHandler).write(timestamp, byteBuffer);
            return;
        }
        // At capacity, a sample older than the head entry's timestamp is written out at once
        // instead of queued; with capacity 1 and the head at 10, a sample at 5 bypasses the queue.
        if (this.sampleTimestampQueueMaxCapacity != -1 && queue.size() >= this.sampleTimestampQueueMaxCapacity) {
            TimestampedEntry2 oldest = (TimestampedEntry2) queue.peek();
            String deviceInfo = PlatformUtil.info;
            if (timestamp < oldest.timestamp) {
                ((SampleSink) this.internalHandler).write(timestamp, byteBuffer);
                return;
            }
        }
        ArrayDeque buffers = (ArrayDeque) this.bufferPool;
        // A pooled reader is reused when one is available and gets a copy of the input's remaining
        // bytes from data[position], so the caller's reader is not kept.
        FlacBitReader copy = buffers.isEmpty()
                ? new FlacBitReader()
                : (FlacBitReader) buffers.pop();
        copy.reset(byteBuffer.bytesLeft());
        System.arraycopy(byteBuffer.data, byteBuffer.position, copy.data, 0, copy.bytesLeft());
        TimestampedEntry2 current = (TimestampedEntry2) this.currentEntry;
        // A sample with the current entry's timestamp joins that entry; the queue size is
        // unchanged, so no trim follows.
        if (current != null && timestamp == current.timestamp) {
            current.items.add(copy);
            return;
        }
        TimestampedEntry2 entry = entries.isEmpty()
                ? new TimestampedEntry2()
                : (TimestampedEntry2) entries.pop();

        ArrayList arrayList = entry.items;
        MiscUtils.checkArgumentNoMessage(timestamp != -9223372036854775807L);
        MiscUtils.checkStateNoMessage(arrayList.isEmpty());
        entry.timestamp = timestamp;
        arrayList.add(copy);
        queue.add(entry);
        this.currentEntry = entry;
        // Example: capacity 1 holding 10, a sample at 30 is queued, the size becomes 2, and
        // trimQueue writes the head entry out.
        if (this.sampleTimestampQueueMaxCapacity != -1) {
            trimQueue(this.sampleTimestampQueueMaxCapacity);
        }
    }

    public BufferedSampleQueue(SampleSink sink) {
        this.internalHandler = sink;
        this.bufferPool = new ArrayDeque<>();
        this.entryPool = new ArrayDeque<>();
        this.sampleTimestampQueue = new PriorityQueue<>();
        // -1 means unbounded: queueSample never trims until setMaxSize sets a limit.
        this.sampleTimestampQueueMaxCapacity = -1;
    }
}
