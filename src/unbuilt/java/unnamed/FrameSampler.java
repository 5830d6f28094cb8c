/*
 * Keeps per-frame draw state. drawFrame updates a FrameTarget at most once per distinct timestamp.
 * updateParameters records two offsets, a transform and a key built from two ints, and reports
 * whether anything needs redrawing.
 */
package unnamed;

public final class FrameSampler {
    public FrameTarget renderTarget;
      public final FrameQueue queue;
    public long lastDispatchTime;
     public long lastOffsetA;
    public long lastOffsetB;
    public long lastKey;
    public float[] transform;
    public FrameSampler() {
        super();
      FrameQueue defaultQueue = ScrollDefaults.DEFAULT;
      this.queue = new FrameQueue();
      this.lastDispatchTime = -1L;
      this.lastOffsetA = 0L;
      this.lastOffsetB = 0L;
   }
public final void drawFrame(FrameTarget target, long offset, long size, float[] matrix, long frameTime) {
   long lastUpdate = target.getLastUpdateTime();
    boolean changed;
// Long.MIN_VALUE is tested separately because subtracting it from frameTime overflows. With
// lastUpdate at 100, a frameTime of 100 skips the update and 101 runs it.
if (frameTime - lastUpdate <= 0L && lastUpdate != Long.MIN_VALUE) {
      changed = false;
   } else {
      changed = true;
   }

   target.setCurrentTime(frameTime);
   if (changed) {
        target.setLastUpdateTime(frameTime);
        target.update(target.getState(), target.getConfig(), offset, size, matrix);
   }
 }
public final boolean updateParameters(long offsetB, long offsetA, float[] transform, int keyHigh, int keyLow) {
boolean result = true;
boolean changed;
     if (!PackedOffset.areEqual(offsetA, this.lastOffsetA)) {
      this.lastOffsetA = offsetA;
      changed = true;
   } else {
      changed = false;
   }

    if (!PackedOffset.areEqual(offsetB, this.lastOffsetB)) {
      this.lastOffsetB = offsetB;
      changed = result;
   }

    // The method returns true when transform is non-null, when either offset differs, or when the
    // key differs; a null transform keeps the previous one.
    if (transform != null) {
      this.transform = transform;
   } else {
      result = changed;
   }

   // both ints packed into one key, the low half without sign extension
   long key = (long)keyLow & 0xffffffffL;
   // For example, keyHigh 1 and keyLow -1 give 0x00000001FFFFFFFF.
   key |= (long)keyHigh << 32;
    if (key != this.lastKey) {
      this.lastKey = key;
      return true;
   } else {
      return result;
   }
 }
}
