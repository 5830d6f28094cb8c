/*
 * Declares cursor operations over long and float values. The two static helpers forward with fixed
 * arguments: readLong calls resolveLong with 0, and toSnapshot calls toRect with true.
 */
package unnamed;

public interface Cursor2 {
    long applyLong(long input);
    static long readLong(Cursor2 cursor, Cursor2Source source) {
        return cursor.resolveLong(source, 0L);
    }
    static RectF2 toSnapshot(Cursor2 cursor, Cursor2 other) {
        return cursor.toRect(other, true);
    }
    long count();
    long indexLong(long orIndex);
    boolean isReady();
    Cursor2 next();
    long offsetLong(long index);
    long resolveLong(Cursor2 nextCursor, long len);
    long scaleLong(long delta);
    void fillFloats(Cursor2 nextCursor, float[] m);
    RectF2 toRect(Cursor2 nextCursor, boolean flag);
    long unionLong(Cursor2 nextCursor, long len);
    long valueLong(long current);
    void writeFloats(float[] out);
}
