/*
 * An operation whose apply passes renderer.b(0) and renderer.b(1) to context.l. DEFAULT_INSTANCE
 * is built with 2, 0 and 2.
 */
package unnamed;

public final class PairLayout extends BaseOperation {

   public static final PairLayout DEFAULT_INSTANCE = new PairLayout(2, 0, 2);


   @Override
   public final void apply(Renderer renderer, Context2 context, Frame frame, Target target, ItemSource source) {
      context.l(renderer.b(0), renderer.b(1));
   }

   public PairLayout(int first, int second, int third) {
      super(first, second, third);
   }
}
