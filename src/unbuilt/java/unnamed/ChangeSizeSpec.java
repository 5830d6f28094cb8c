/*
 * Immutable value holding an alignment, a size transformer and an animation spec, with clipping
 * fixed on; withSize copies it with only the size replaced, and equals, hashCode and toString all
 * cover the same three fields.
 */
package unnamed;

public final class ChangeSizeSpec {
   public final ThemeSet alignment;
   public final Transformer size;
   public final TextStyleSpec animationSpec;

   public ChangeSizeSpec(ThemeSet alignment, Transformer size, TextStyleSpec animationSpec) {
      this.alignment = alignment;
      this.size = size;
      this.animationSpec = animationSpec;
   }

   public static ChangeSizeSpec withSize(ChangeSizeSpec spec, Transformer size) {
      return new ChangeSizeSpec(spec.alignment, size, spec.animationSpec);
   }

   public final ThemeSet getAlignment() {
      return this.alignment;
   }

   public final TransitionSpec getAnimationSpec() {
      return this.animationSpec;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      // animationSpec is compared with its own equals, so it must be non-null, while alignment and
      // size go through Objects2.areEqual.
      return (obj instanceof ChangeSizeSpec) && Objects2.areEqual(this.alignment, ((ChangeSizeSpec) obj).alignment) && Objects2.areEqual(this.size, ((ChangeSizeSpec) obj).size) && this.animationSpec.equals(((ChangeSizeSpec) obj).animationSpec);
   }

   @Override
   public final int hashCode() {
      // The added Boolean term stands for the fixed clip flag that toString prints as true.
      return Boolean.hashCode(true) + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31);
   }

   @Override
   public final String toString() {
      return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)";
   }
}
