/*
 * Single-method contract that produces a long offset from a size, two long values and a direction.
 */
package unnamed;

public interface OffsetCalculator {
   long applyOffset(vn2 size, long value1, jy2 direction, long value2);
}
