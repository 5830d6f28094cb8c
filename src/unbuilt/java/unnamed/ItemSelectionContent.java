/*
 * Renders one item whose alpha is animated between 1 and 0 depending on whether frameState's value
 * equals selectedValue. j reads the current value of the transition and derives a target value and
 * a segment from cached qp0 states. It computes initial and target alpha by comparing each with
 * selectedValue, and builds the animation with ca.p using layoutData and the l00.q spec. It then
 * wraps that animation in an mg layer block applied to the modifier, and calls contentRenderer
 * with selectedValue inside the group that the hk3 calls configure. Results computed once are
 * stored through composer.f0 and reused on later calls.
 */
package unnamed;

public final class ItemSelectionContent extends tv2 implements vp1 {
   public final d26 frameState;
   public final r36 layoutData;
   public final Object selectedValue;
   public final pf0 contentRenderer;

   public ItemSelectionContent(d26 navigator, r36 layoutData, Object initialScreen, pf0 block) {
      super(2);
      this.frameState = navigator;
      this.layoutData = layoutData;
      this.selectedValue = initialScreen;
      this.contentRenderer = block;
   }

   @Override
   public final Object j(Object composerArg, Object changedArg) {
      mt1 composer = (mt1) composerArg;
      int changed = ((Number) changedArg).intValue();
      ic6 empty = um4.I;
      Integer zero = 0;
      // The body runs only when composer.N returns true; the low two bits of changed feed that
      // test. Otherwise composer.Q is called.
      if (composer.N(changed & 1, (changed & 3) != 2)) {
         s36 spec = l00.q;
         d26 transition = this.frameState;
         boolean running = transition.g();
         bj5 state = transition.a;
         Object current;
         // While transition.g() is false, state.d() is read once and cached. It is recomputed only
         // when composer.f(transition) reports true or the slot holds the um4.I sentinel. While
         // g() is true, state.d() is read fresh on every call.
         if (!running) {
            composer.W(1666573488);
            boolean transitionChanged = composer.f(transition);
            current = composer.K();
            if (transitionChanged || current == empty) {
               // Read the current state without registering a snapshot read.
               xi5 snapshot = gf3.h();
               hp1 readObserver;
               if (snapshot != null) {
                  readObserver = snapshot.e();
               } else {
                  readObserver = null;
               }
               xi5 previous = gf3.l(snapshot);
               try {
                  current = state.d();
               } finally {
                  gf3.v(snapshot, previous, readObserver);
               }
               composer.f0(current);
            }
            composer.p(false);
         } else {
            composer.W(1666827533);
            composer.p(false);
            current = state.d();
         }

         // Alpha is 1 when the state matches this content's value, else 0.
         composer.W(1378811975);
         Object selected = this.selectedValue;
         boolean isSelected = fp2.m(current, selected);
         float hiddenAlpha = 0.0F;
         // Example: if current equals selectedValue, the initial alpha is 1.0. If the target value
         // from the qp0 state differs, the target alpha is 0.0, so ca.p receives 1.0 and 0.0.
         float initialAlphaValue = isSelected ? 1.0F : 0.0F;
         composer.p(false);
         Float initialAlpha = initialAlphaValue;
         boolean targetChanged = composer.f(transition);
         Object targetState = composer.K();
         if (targetChanged || targetState == empty) {
            // The qp0 states with flags 0 and 1 are cached the same way, keyed on the transition.
            targetState = nj5.b(new qp0(transition, (byte) 0));
            composer.f0(targetState);
         }
         Object targetValue = ((xm5) targetState).getValue();
         composer.W(1378811975);
         float targetAlphaValue = fp2.m(targetValue, selected) ? 1.0F : hiddenAlpha;
         composer.p(false);
         Float targetAlpha = targetAlphaValue;
         boolean segmentChanged = composer.f(transition);
         Object segmentState = composer.K();
         if (segmentChanged || segmentState == empty) {
            segmentState = nj5.b(new qp0(transition, (byte) 1));
            composer.f0(segmentState);
         }
         x16 segment = (x16) ((xm5) segmentState).getValue();
         composer.W(955869654);
         composer.p(false);
         z16 alphaAnimation = ca.p(transition, initialAlpha, targetAlpha, this.layoutData, spec, composer, 0);
         boolean animationChanged = composer.f(alphaAnimation);
         Object layerBlock = composer.K();
         if (animationChanged || layerBlock == empty) {
            // The layer block is rebuilt only when the alpha animation object changes.
            layerBlock = new mg(alphaAnimation, (byte) 2);
            composer.f0(layerBlock);
         }
         hp1 factory = (hp1) layerBlock;
         ol3 modifier = ul3.x(ll3.k, factory);
         uf3 measurePolicy = u00.c(um4.l, false);
         int compositeKeyHash = Long.hashCode(composer.T);
         w74 localMap = composer.l();
         ol3 materializedModifier = ca.g0(composer, modifier);
         zg0.c.getClass();
         composer.Z();
         // composer.S picks composer.k(az2.c0) or composer.i0() before the hk3 calls apply the
         // measure policy, the locals, the key hash and the modifier, in that order.
         if (composer.S) {
            composer.k(az2.c0);
         } else {
            composer.i0();
         }

         hk3.o(um4.F, composer, measurePolicy);
         hk3.o(um4.E, composer, localMap);
         hk3.j(composer, compositeKeyHash);
         hk3.m(composer);
         hk3.o(um4.D, composer, materializedModifier);
         // contentRenderer gets selectedValue rather than the current state, along with a zero
         // flags value.
         this.contentRenderer.g(selected, composer, zero);
         composer.p(true);
      } else {
         composer.Q();
      }

      return e66.a;
   }
}
