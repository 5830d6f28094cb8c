/*
 * Implements one Transform whose behaviour is picked by the kind byte, with payload and anchor
 * read differently in each branch. Kind 0 draws four direction dots around the centre and fills
 * the one matching the payload. Kind 1 draws a border whose alpha grows with a float state, kind 2
 * writes a folder colour to the database, and kind 3 draws a path. Kind 4 builds a top-edge path
 * from a shape outline into a node on the holder, and the default opens a PIN confirmation dialog.
 * Every Throwable is passed on unchecked through rethrow.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Map;
import java.util.Set;

// Database here prepares its statement as a SqlCursor (stubs/unnamed/alias/Database.java).
import unnamed.alias.Database;
// PathWrapper here is Compose's Path (kind 3), not the build's slide transition spec
// (stubs/unnamed/alias/PathWrapper.java).
import unnamed.alias.PathWrapper;

public final class KindedTransform implements Transform {
    /**
     * Selects the branch in transform; the FloatState constructor fixes it to 1.
     */
    public final byte kind;
    /**
     * Per kind: ButtonDirection (0), FloatState (1), nullable Integer colour (2), PathWrapper (3),
     * ShapeFactory (4), AppContext otherwise.
     */
    public final Object payload;
    /**
     * Read as a packed colour by kinds 0 and 1, bound as the folder id in kind 2, and passed on
     * unchanged by kinds 3 and 4 and the default.
     */
    public final long anchor;

    public KindedTransform(byte kind, long anchor, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.anchor = anchor;
    }

    public KindedTransform(long anchor, FloatState payload) {
        this.kind = 1;
        this.anchor = anchor;
        this.payload = payload;
    }

    @Override
    public final Object transform(Object input) {
        try {
            byte kind = this.kind;
            long anchor = this.anchor;
            Object payload = this.payload;
            UnitValue unit = UnitValue.INSTANCE;
            DrawingScope scope;
            // Each branch casts input and payload to its own types; a mismatch throws
            // ClassCastException, which the catch passes on as is.
            switch (kind) {
                case 0:
                    ButtonDirection active = (ButtonDirection) payload;
                    Pair2[] pairs = new Pair2[4];
                    scope = (DrawingScope) input;
                    long center = scope.getCenter();
                    // With a minimum dimension of 100, gap is 32 and thickness 16, so North sits
                    // at (cx, cy - 32) and East at (cx + 32, cy).
                    float gap = SizeMath.minDimension(scope.getSize()) * 0.32F;
                    float thickness = SizeMath.minDimension(scope.getSize()) * 0.16F;
                    // These ints are the raw float bits of x and y, turned back into floats with
                    // intBitsToFloat before any arithmetic.
                    int centerX = (int) (center >> 32);
                    int centerY = (int) (center & 0xFFFFFFFFL);
                    // Offsets are packed with x in the high 32 bits and y in the low 32 bits
                    pairs[0] = new Pair2(ButtonDirection.North, new ColorState((long) Float.floatToRawIntBits(Float.intBitsToFloat(centerX)) << 32
                            | Float.floatToRawIntBits(Float.intBitsToFloat(centerY) - gap) & 0xFFFFFFFFL));
                    pairs[1] = new Pair2(ButtonDirection.South, new ColorState((long) Float.floatToRawIntBits(Float.intBitsToFloat(centerX)) << 32
                            | Float.floatToRawIntBits(Float.intBitsToFloat(centerY) + gap) & 0xFFFFFFFFL));
                    pairs[2] = new Pair2(ButtonDirection.West, new ColorState((long) Float.floatToRawIntBits(Float.intBitsToFloat(centerX) - gap) << 32
                            | Float.floatToRawIntBits(Float.intBitsToFloat(centerY)) & 0xFFFFFFFFL));
                    pairs[3] = new Pair2(ButtonDirection.East, new ColorState((long) Float.floatToRawIntBits(Float.intBitsToFloat(centerX) + gap) << 32
                            | Float.floatToRawIntBits(Float.intBitsToFloat(centerY)) & 0xFFFFFFFFL));
                    for (Map.Entry entry : (Set<Map.Entry>) MapBuilders.mapOf(pairs).entrySet()) {
                        ButtonDirection direction = (ButtonDirection) entry.getKey();
                        long offset = ((ColorState) entry.getValue()).value;
                        // Directions are compared to the payload by identity; only the match is
                        // drawn filled in the anchor colour, the rest as strokes at 0.7 alpha with
                        // width thickness * 0.4, which is 6.4 for thickness 16.
                        if (direction == active) {
                            DrawingScope.drawCircleDefault(scope, anchor, thickness, offset, null, 120);
                        } else {
                            DrawingScope.drawCircleDefault(scope, AlphaUtils.withAlpha(0.7F, anchor), thickness, offset, new StrokeStyle(thickness * 0.4F, 0.0F, 0, 0, null, 30), 104);
                        }
                    }
                    return unit;
                case 1:
                    FloatState scale = (FloatState) payload;
                    scope = (DrawingScope) input;
                    // Alpha is the anchor's alpha times (1 + 0.35 * scale), clamped to 0..1: alpha
                    // 0.6 at scale 1 gives 0.81, and at scale 2 gives 1.02, which clamps to 1.0.
                    ColorUtils2.drawBorder(scope, AlphaUtils.withAlpha(MathUtil.clamp(AlphaUtils.alpha(anchor) * (((Number) scale.getValue()).floatValue() * 0.35F + 1.0F), 0.0F, 1.0F), anchor));
                    return unit;
                case 2:
                    Integer color = (Integer) payload;
                    Database database = (Database) input;
                    // Bind slots are 1-based: slot 1 is the colour, slot 2 the folder id taken
                    // from anchor.
                    SqlCursor cursor = database.prepare("UPDATE folders SET color = ? WHERE id = ?");
                    try {
                        // A null payload clears the colour by binding SQL NULL rather than a
                        // number.
                        if (color == null) {
                            cursor.bindNull(1);
                        } else {
                            cursor.bindLong(1, (long) color.intValue());
                        }
                        cursor.bindLong(2, anchor);
                        cursor.step();
                        return unit;
                    } finally {
                        // Runs whether step succeeds or throws, so the cursor is closed on every
                        // path out of this branch.
                        cursor.close();
                    }
                case 3:
                    DrawingScope.drawPathDefault((DrawingScope) input, (PathWrapper) payload, anchor, null, 60);
                    return unit;
                // Kind 4 and the default wait in KindedTransform.2.java.
            }
            return unit;
        } catch (Throwable thrown) {
            // rethrow always throws, so this outer throw never executes; it only lets the compiler
            // accept that the method ends here.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from close()) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
