/*
 * Layer transform that sets the layer's translation to the anchor value minus the provider's
 * current offset, times scale; kind 0 also sets alpha to 0.55. Example: anchor 100, offset 40 and
 * scale 0.5 give a translation of 30.
 */
package unnamed;

public final class LayoutModifier implements Transformer {
   public final byte kind;
   public final Anchor anchor;
   public final OffsetProvider offsetProvider;
   public final float scale;

   public LayoutModifier(Anchor anchor, OffsetProvider offsetProvider, float scale, byte kind) {
      this.kind = kind;
      this.anchor = anchor;
      this.offsetProvider = offsetProvider;
      this.scale = scale;
   }

   @Override
   public final Object transform(Object value) {
      byte kind = this.kind;
      UnitResult unit = UnitResult.INSTANCE;
      float scale = this.scale;
      OffsetProvider offsetProvider = this.offsetProvider;
      Anchor anchor = this.anchor;
      LayerScope layer = (LayerScope)value;
      switch (kind) {
         case 0:
            {
               // The offset is read on every call, so the translation follows its latest value.
               layer.setTranslation((anchor.value - offsetProvider.currentOffset()) * scale);
               layer.setAlpha(0.55F);
               return unit;
            }
         default:
            {
               layer.setTranslation((anchor.value - offsetProvider.currentOffset()) * scale);
               return unit;
            }
      }
   }
}
