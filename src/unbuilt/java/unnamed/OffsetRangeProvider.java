/*
 * Wraps a range provider and shifts the byte positions of each returned range by an offset held in
 * a shared holder. Times are left unchanged.
 */
package unnamed;

public final class OffsetRangeProvider extends ForwardingRangeProvider {
   public final OffsetHolder offsetSource;
   public final RangeProvider delegate;

   public OffsetRangeProvider(OffsetHolder offsetSource, RangeProvider original, RangeProvider delegate) {
      super(original);
      this.offsetSource = offsetSource;
      this.delegate = delegate;
   }

   // Shifts both positions of the delegate's range by the current offset.
   @Override
   public final NodePair getOffsetRange(long timeUs) {
      // The offset is read at call time, so later changes to the holder affect the next call.
      // Example: positions 100 and 250 with offset 40 become 140 and 290.
      NodePair offsetRange = this.delegate.getOffsetRange(timeUs);
      return new NodePair(
         new PlaybackPosition(offsetRange.first.timeUs, offsetRange.first.position + this.offsetSource.offset),
         new PlaybackPosition(offsetRange.second.timeUs, offsetRange.second.position + this.offsetSource.offset)
      );
   }
}
