/*
 * Exposes a paint brush together with its scale and a size packed into a long.
 */
package unnamed;

public interface ScaledBrush {
   PaintBrush getBrush();

   float getScale();

   long getPackedSize();
}
