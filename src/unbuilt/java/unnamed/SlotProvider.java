/*
 * Exposes a timestamped buffer that can be read and replaced; isBusy defaults to false.
 */
package unnamed;

public interface SlotProvider {
   default boolean isBusy() {
      return false;
   }

   eb4 getBuffer();

   long getTimestamp();

   void setBuffer(eb4 buffer);
}
