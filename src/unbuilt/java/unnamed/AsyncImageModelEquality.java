/*
 * Supplies an equality test and a hash for image models. Two ImageModel values match when their
 * context, data, cache key, extras, size resolver, scale and precision all match. Any other pair
 * of objects falls back to ordinary equality. The hash combines the same seven fields, so models
 * that compare equal hash alike.
 */
package unnamed;

import android.content.Context;

public final class AsyncImageModelEquality {
   public static final AsyncImageModelEquality INSTANCE = new AsyncImageModelEquality();

   public final boolean areModelsEqual(Object a, Object b) {
      if (this != b) {
         // If either side is not an ImageModel, the pair is compared with Objects2.areEqual.
         if (!(a instanceof ImageModel) || !(b instanceof ImageModel)) {
            return Objects2.areEqual(a, b);
         }

         ImageModel first = (ImageModel) a;
         Context context = first.context;
         ImageModel second = (ImageModel) b;
         // The first mismatch returns false. cacheKey, context and sizeResolver are compared
         // through Objects2.areEqual, while data and extras use their own equals.
         if (!Objects2.areEqual(context, second.context) || !first.data.equals(second.data) || !Objects2.areEqual(first.cacheKey, second.cacheKey) || !first.extras.equals(second.extras) || !Objects2.areEqual(first.sizeResolver, second.sizeResolver) || first.scale != second.scale || first.precision != second.precision) {
            return false;
         }
      }

      return true;
   }

   public final int modelHashCode(Object a) {
      // A null non-model hashes to 0; any other non-model uses its own hashCode.
      if (!(a instanceof ImageModel)) {
         if (a != null) {
            return a.hashCode();
         }
         return 0;
      }

      ImageModel model = (ImageModel) a;
      int hash = model.context.hashCode() * 31;
      hash = (model.data.hashCode() + hash) * 31;
      String cacheKey = model.cacheKey;
      // A null cacheKey contributes 0. Each step multiplies by 31 before the next field is added.
      hash = (hash + (cacheKey != null ? cacheKey.hashCode() : 0)) * 31;
      hash = ResourceHelper.hashWithMap(model.extras, hash, 961);
      hash = (model.sizeResolver.hashCode() + hash) * 31;
      hash = (model.scale.hashCode() + hash) * 31;
      return model.precision.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "AsyncImageModelEqualityDelegate.Default";
   }
}
