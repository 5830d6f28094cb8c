/*
 * Runs one of several jobs picked by the kind byte against the object given to transform, with
 * longArg and target as that job's inputs. Kind 1 takes a DrawingScope and draws two stacked
 * rounded outlines sized from the scope, filling them by the ScreenSource held in target and
 * coloring them with longArg. Any kind other than 0 and 1 takes a Database, stores longArg as
 * schedule_requested_at on the workspec row whose id is the target string, and returns the count
 * of changed rows. Every throwable is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class DatabaseTask implements Transformer {
    public final byte kind;
    public final long longArg;
    public final Object target;

    /**
     * Always builds a kind 1 task: screen picks which outline is filled, and color is the packed
     * color used for every stroke and fill.
     */
    public DatabaseTask(ScreenSource screen, long color) { this.kind = 1; this.target = screen; this.longArg = color; }

    @Override
    public Object transform(Object database) {
        try {
            byte k = kind;
            long longArg2 = longArg;
            Object target2 = target;

            switch (k) {
                case 0:
                    // Kind 0 (a scrape_request row by id) waits in DatabaseTask.2.java; nothing
                    // built makes it.
                    return null;
                case 1: {
                    ScreenSource position = (ScreenSource) target2;
                    DrawingScope drawScope = (DrawingScope) database;
                    drawScope.getClass();
                    // Sizes pack two floats in one long, width in the high 32 bits and height in
                    // the low 32 bits. For a 100 by 200 scope: inset 9 (from the width), gap 20
                    // (from the height), itemHeight (200 - 20 - 9) / 2 = 85.5, so two half insets,
                    // two items and the gap add back up to 200.
                    float inset = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.09f;
                    float gap = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) * 0.1f;
                    float itemHeight = (Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - gap - inset) / 2.0f;
                    float cornerSize = 1.2f * inset;
                    long cornerBits = Float.floatToRawIntBits(cornerSize);
                    // The same bits in both halves give a circular corner of 1.2 x inset, 10.8 in
                    // the example.
                    long cornerRadius = Float.floatToRawIntBits(cornerSize) & 0xffffffffL | cornerBits << 32;
                    long topWidthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - inset);
                    long topItemSize = Float.floatToRawIntBits(itemHeight) & 0xffffffffL | topWidthBits << 32;
                    // The bottom item is 76% as wide as the top one: 91 x 0.76 = 69.16 in the
                    // example.
                    long bottomWidthBits = Float.floatToRawIntBits((Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - inset) * 0.76f);
                    long bottomItemSize = Float.floatToRawIntBits(itemHeight) & 0xffffffffL | bottomWidthBits << 32;
                    float halfInset = inset / 2.0f;
                    int halfInsetX = Float.floatToRawIntBits(halfInset);
                    int halfInsetY = Float.floatToRawIntBits(halfInset);
                    // The smaller bottom item is centered horizontally below the top one
                    long bottomItemTopLeft = (long) Float.floatToRawIntBits((Float.intBitsToFloat((int) (drawScope.getSize() >> 32))
                            - Float.intBitsToFloat((int) (bottomItemSize >> 32))) / 2.0f) << 32
                            | Float.floatToRawIntBits(halfInset + itemHeight + gap) & 0xffffffffL;
                    // The mask keeps the low half's sign extension from overwriting the high half.
                    // In the example the top item starts at (4.5, 4.5) and the bottom one at ((100
                    // - 69.16) / 2, 4.5 + 85.5 + 20) = (15.42, 110).
                    PackedOffset topOffset = new PackedOffset(halfInsetY & 0xffffffffL | (long) halfInsetX << 32);
                    PackedSize topSize = new PackedSize(topItemSize);
                    Boolean isTop = position == ScreenSource.TOP;
                    ValueTriple top = new ValueTriple(topOffset, topSize, isTop);
                    PackedOffset bottomOffset = new PackedOffset(bottomItemTopLeft);
                    PackedSize bottomSize = new PackedSize(bottomItemSize);
                    boolean isBottom = position == ScreenSource.BOTTOM;
                    ValueTriple[] items = new ValueTriple[2];
                    items[0] = top;
                    Boolean bottomSelected = isBottom;
                    items[1] = new ValueTriple(bottomOffset, bottomSize, bottomSelected);
                    for (ValueTriple item : (List<ValueTriple>) ListUtils.listOf(items)) {
                        long offset = ((PackedOffset) item.first).packed;
                        long size = ((PackedSize) item.second).packed;
                        boolean selected = (Boolean) item.third;
                        float fillAlpha;
                        // SMART half-fills both items; otherwise only the item matching the screen
                        // is filled, and the other gets an outline only.
                        if (position == ScreenSource.SMART) {
                            fillAlpha = 0.45F;
                        } else if (selected) {
                            fillAlpha = 1.0F;
                        } else {
                            fillAlpha = 0.0F;
                        }
                        long color = this.longArg;
                        if (fillAlpha > 0.0F) {
                            // The fill scales the color's own alpha by fillAlpha rather than
                            // replacing it.
                            DrawingScope.drawRoundRect(drawScope, ColorUtils.copyWithAlpha(ColorUtils.alpha(color) * fillAlpha, color), offset, size, cornerRadius, null, 240);
                        }
                        // Every item gets its outline after any fill, so the outline stays on top,
                        // with a stroke as wide as inset.
                        DrawingScope.drawRoundRect(drawScope, color, offset, size, cornerRadius, new StrokeStyle(inset, 0.0F, 0, 0, null, 30), 224);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    String str = (String) target2;
                    Database h2 = (Database) database;
                    h2.getClass();
                    // longArg is bound as the new schedule_requested_at value and target as the
                    // row id.
                    DatabaseCursor statement = h2.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    int changes;
                    try {
                        statement.bindLong(1, longArg2);
                        statement.bindText(2, str);
                        // Stepping the statement runs the update, and the change count is read
                        // from the database before the statement closes; finally closes it even
                        // when binding or stepping throws.
                        statement.moveToFirst();
                        changes = MathUtil.changeCount(h2);
                    } finally {
                        statement.close();
                    }
                    return Integer.valueOf(changes);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General form: kind is not checked, so any value other than 0 or 1 selects the workspec
     * update, and target must then be a String.
     */
    public DatabaseTask(byte kind, long longArg, Object target) {
        this.kind = kind; this.longArg = longArg; this.target = target;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass as T; the method never returns, so
        // callers write throw sneakyThrow(...) only to satisfy the compiler.
        throw (T) thrown;
    }
}
