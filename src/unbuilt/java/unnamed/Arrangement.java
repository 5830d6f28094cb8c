/*
 * Contract for placing children into outPositions; spacing defaults to 0.
 */
package unnamed;

public interface Arrangement {
   default float getSpacing() {
      return 0.0F;
   }

   void arrange(UnitConverter density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
