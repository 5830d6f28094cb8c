/*
 * Immutable font description whose three overrides return the family handle, the loading strategy
 * and a weight that may be null. The constructor also stores two AnimationStateHolder values,
 * which no method of this class reads.
 */
package unnamed;

public final class ResolvedFont extends FontBase {
   public final FamilyHandle family;
   public final AnimationStateHolder primary;
   public final AnimationStateHolder secondary;
   public final FontLoadingStrategy strategy;
   public final Integer weight;

   @Override
   public final Integer getWeight() {
      return this.weight;
   }

   @Override
   public final FamilyBase getFamily() {
      return this.family;
   }

   @Override
   public final FontLoadingStrategy getLoadingStrategy() {
      return this.strategy;
   }

   public ResolvedFont(FamilyHandle family, AnimationStateHolder primary, AnimationStateHolder secondary, FontLoadingStrategy strategy, Integer weight) {
      this.family = family;
      this.primary = primary;
      this.secondary = secondary;
      this.strategy = strategy;
      this.weight = weight;
   }
}
