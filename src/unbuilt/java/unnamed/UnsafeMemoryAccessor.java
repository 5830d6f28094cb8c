/*
 * Reads and writes primitives at raw offsets in an object through sun.misc.Unsafe, picking byte
 * order by UnsafeUtil.IS_BIG_ENDIAN for booleans and bytes and moving doubles and floats as their
 * bit patterns. Parameter order differs: getters take the offset first, putByte the value first,
 * the other puts the object first.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
   public UnsafeMemoryAccessor(Unsafe unsafe, byte b) {
      super(unsafe, b);
   }

   @Override
   public final boolean getBoolean(long j, Object obj) {
      if (UnsafeUtil.IS_BIG_ENDIAN) {
         return UnsafeUtil.getBooleanBigEndian(j, obj);
      }
      // Reads the aligned int holding the byte and shifts it down: offset 6 reads the int at 4 and
      // shifts by (6 & 3) * 8 = 16 bits before masking to 255.
      return (byte) (UnsafeUtil.getInt(-4 & j, obj) >>> (int) ((j & 3) << 3) & 255) != 0;
   }

   @Override
   public final double getDouble(long j, Object obj) {
      return Double.longBitsToDouble(unsafe.getLong(obj, j));
   }

   @Override
   public final float getFloat(long j, Object obj) {
      return Float.intBitsToFloat(unsafe.getInt(obj, j));
   }

   @Override
   public final boolean isAligned() {
      return false;
   }

   @Override
   public final void putBoolean(Object obj, long j, boolean value) {
      if (UnsafeUtil.IS_BIG_ENDIAN) {
         UnsafeUtil.putByteBigEndian(value ? (byte) 1 : (byte) 0, j, obj);
      } else {
         UnsafeUtil.putByteLittleEndian(value ? (byte) 1 : (byte) 0, j, obj);
      }
   }

   @Override
   public final void putByte(byte value, long j, Object obj) {
      if (UnsafeUtil.IS_BIG_ENDIAN) {
         UnsafeUtil.putByteBigEndian(value, j, obj);
      } else {
         UnsafeUtil.putByteLittleEndian(value, j, obj);
      }
   }

   @Override
   public final void putDouble(Object obj, long j, double d) {
      unsafe.putLong(obj, j, Double.doubleToLongBits(d));
   }

   @Override
   public final void putFloat(Object obj, long j, float value) {
      unsafe.putInt(obj, j, Float.floatToIntBits(value));
   }
}
