/*
 * Holds a DrawContext of long arrays and a ten-long extra array; multiply combines two elements
 * through four Coroutines.multiplyInto calls over their x, y, z and extra arrays, and the copy
 * constructor runs it on a fresh element.
 */
package unnamed;

import java.util.Arrays;

public final class FieldElement {
   public final DrawContext limbs;
   public final long[] extra;

   /**
    * Byte 1 builds a new DrawContext from 8 and a zeroed extra array; any other value copies
    * ComposeLayout.DEFAULT, with Arrays.copyOf fitting its extra array to ten longs.
    */
   public FieldElement(byte b) {
      switch (b) {
         case 1:
            this.limbs = new DrawContext((byte) 8);
            this.extra = new long[10];
            return;
         default:
            FieldElement h = ComposeLayout.DEFAULT;
            this.limbs = new DrawContext(h.limbs);
            this.extra = Arrays.copyOf(h.extra, 10);
            return;
      }
   }

   public static void multiply(FieldElement fieldA, FieldElement fieldB) {
      DrawContext context1 = fieldA.limbs;
      long[] temp_vars11 = (long[]) context1.x;
      DrawContext context2 = fieldB.limbs;
      long[] temp_vars12 = (long[]) context2.x;
      long[] temp_vars16 = fieldB.extra;
      Coroutines.multiplyInto(temp_vars11, temp_vars12, temp_vars16);
      long[] temp_vars211 = (long[]) context1.y;
      long[] temp_vars212 = (long[]) context2.y;
      // B's z array is the third argument here and an input to the next call, so these calls must
      // keep this order.
      long[] toResult = (long[]) context2.z;
      Coroutines.multiplyInto(temp_vars211, temp_vars212, toResult);
      long[] temp_vars = (long[]) context1.z;
      long[] temp_vars2 = toResult;

      Coroutines.multiplyInto(temp_vars, temp_vars2, temp_vars16);
      long[] fieldARamp = fieldA.extra;
      Coroutines.multiplyInto(fieldARamp, (long[]) context2.x, temp_vars212);
   }

   public FieldElement(FieldElement h) {
      this((byte) 1);
      multiply(this, h);
   }

   /**
    * Keeps the given arrays as they are, with no copy.
    */
   public FieldElement(DrawContext context, long[] longArr) {
      this.limbs = context;
      this.extra = longArr;
   }
}
