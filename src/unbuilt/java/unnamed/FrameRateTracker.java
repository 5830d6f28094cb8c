/*
 * Each timestamp goes into a primary window; while that isn't full, a candidate window is built
 * from consecutive samples and swapped in once full, so the estimate recovers after a break. After
 * each sample notifyFrameRate turns the primary window's mean frame time into a rate and passes it
 * to the listener's target only when it moved by at least 1 frame per second, or 0.1 once the
 * window spans 5 seconds, or when it became unknown after 30 samples without a full window.
 */
package unnamed;

/** Tracks output frame timestamps to estimate the mean frame rate. */
public final class FrameRateTracker {

  public final ListenerHolder listener;
  public long sampleCount;
  public long lastSample;
  public float lastFrameRate;
  public float reportedRate;
  public FrameWindow window1;
  public FrameWindow window2;
  public boolean switched;
  public int staleCount;

  public FrameRateTracker(ListenerHolder listener) {
    this.listener = listener;
    this.window1 = new FrameWindow();
    this.window2 = new FrameWindow();
    // The unset time marks that no sample has been seen; -1.0 below means no known rate.
    this.lastSample = -9223372036854775807L;
    this.lastFrameRate = -1.0F;
    this.reportedRate = -1.0F;
  }

  /** Returns the average frame time in nanoseconds, or an unset time while the window isn't full. */
  public final long getAverageFrameTime() {
    // Example: a total of 166,666,660 ns over 10 frames gives 16,666,666 ns, which notifyFrameRate
    // turns into about 60 frames per second.
    return window1.isFull()
        ? (window1.count == 0 ? 0 : window1.total / window1.count)
        : -9223372036854775807L;
  }

  public final void addSample(long timestampNs) {
    if (timestampNs == lastSample) {
      // A repeated timestamp adds nothing to the estimate.
      return;
    }

    sampleCount++;
    window1.add(timestampNs);

    if (window1.isFull()) {
      switched = false;
    } else if (lastSample != -9223372036854775807L) {
      if (!switched) {
        // Start the candidate window from the previous sample.
        window2.clear();
        window2.add(lastSample);
      } else if (window2.frameCount != 0
          && window2.outliers[(int) ((window2.frameCount - 1) % 15)]) {
        // Restart the candidate window when its last frame was flagged.
        window2.clear();
        window2.add(lastSample);
      }
      switched = true;
      window2.add(timestampNs);
    }

    if (switched && window2.isFull()) {
      FrameWindow tmp = window1;
      window1 = window2;
      window2 = tmp;
      switched = false;
    }

    lastSample = timestampNs;
    // Counts samples in a row without a full primary window; a full one resets it to 0.
    staleCount = window1.isFull() ? 0 : staleCount + 1;

    notifyFrameRate();
  }

  public final void notifyFrameRate() {
    boolean full = window1.isFull();
    float frameRate =
        full ? (float) (1E09 / getAverageFrameTime()) : lastFrameRate;
    if (frameRate == reportedRate) {
      return;
    }

    if (frameRate != -1.0F && reportedRate != -1.0F) {
      float threshold = 1.0F;
      // Settled means the window spans at least 5 seconds of frame time; then 59.95 against a
      // reported 60.0 differs by 0.05, under 0.1, and is not passed on.
      boolean settled = full && window1.total >= 5000000000L;
      if (settled) {
        threshold = 0.1F;
      }
      if (!(Math.abs(frameRate - reportedRate) >= threshold)) {
        return;
      }
    } else if (frameRate == -1.0F && staleCount < 30) {
      return;
    }

    reportedRate = frameRate;
    ListenerHolder holder = listener;
    Object target = holder.target;
    // Kind 6 only updates the owner's frame target; any other kind also updates the consumer's
    // target and then reapplies its mode.
    switch (holder.kind) {
      case 6: {
        FrameRateTarget frameTarget = ((FrameRateOwner) target).frameTarget;
        if (frameTarget.frameRate == frameRate) {
          break;
        }
        frameTarget.frameRate = frameRate;
        frameTarget.update(false);
        break;
      }
      default: {
        FrameRateConsumer consumer = (FrameRateConsumer) target;
        FrameRateTarget frameTarget = consumer.frameOwner.frameTarget;
        if (frameTarget.frameRate != frameRate) {
          frameTarget.frameRate = frameRate;
          frameTarget.update(false);
        }
        consumer.applyMode(consumer.mode);
        break;
      }
    }
  }
}
