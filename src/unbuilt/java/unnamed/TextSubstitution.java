/*
 * Mutable holder of an original text, the text shown in its place, whether the substitution is
 * showing, and a cached layout. A new instance starts with the substitution hidden and no cached
 * layout. equals and hashCode use all four fields, so every setter changes an instance's equality
 * and hash. toString prints only the layout cache and the flag.
 */
package unnamed;

public final class TextSubstitution {
   public final String text;
   public String displayText;
   public boolean isShowingSubstitution;
   public LayoutCache layoutCache;

   public TextSubstitution(String text, String displayText) {
      this.text = text;
      this.displayText = displayText;
      this.isShowingSubstitution = false;
      this.layoutCache = null;
   }

   public final LayoutCache getLayoutCache() {
      return this.layoutCache;
   }

   public final String getDisplayText() {
      return this.displayText;
   }

   public final boolean isShowingSubstitution() {
      return this.isShowingSubstitution;
   }

   public final void setLayoutCache(LayoutCache layoutCache) {
      this.layoutCache = layoutCache;
   }

   public final void setShowingSubstitution(boolean showing) {
      this.isShowingSubstitution = showing;
   }

   public final void setDisplayText(String displayText) {
      this.displayText = displayText;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextSubstitution)) {
         return false;
      } else {
         TextSubstitution that = (TextSubstitution)other;
         if (!Objects2.areEqual(this.text, that.text)) {
            return false;
         } else if (!Objects2.areEqual(this.displayText, that.displayText)) {
            return false;
         } else if (this.isShowingSubstitution != that.isShowingSubstitution) {
            return false;
         } else {
            if (!Objects2.areEqual(this.layoutCache, that.layoutCache)) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // text must be non-null because its hashCode is called directly. HashCombiner combines it
      // with displayText and the flag using factor 31, and a null layout cache adds 0.
      int result = HashCombiner.hashBoolean(HashCombiner.hashString(this.text.hashCode() * 31, 31, this.displayText), 31, this.isShowingSubstitution);
      LayoutCache layoutCache = this.layoutCache;
      return result + (layoutCache == null ? 0 : layoutCache.hashCode());
   }

   @Override
   public final String toString() {
      LayoutCache layoutCache = this.layoutCache;
      boolean showing = this.isShowingSubstitution;
      return "TextSubstitution(layoutCache=" + layoutCache + ", isShowingSubstitution=" + showing + ")";
   }
}
