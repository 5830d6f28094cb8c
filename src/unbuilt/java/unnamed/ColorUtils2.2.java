// The rest of ColorUtils2 (src/main/java/unnamed/ColorUtils2.java builds the colours, the border
// and the gradients): withBorder, whose draw block and chaining are declared nowhere.
package unnamed;

public abstract class ColorUtils2 {

   public static final ChainableOp withBorder(ChainableOp modifier, long color, boolean aboveContent) {
      return AnimationDefaults.chain(modifier, new VisibilityAction(color, aboveContent, (byte)2));
   }
}
