package unnamed;

import android.graphics.RectF;

import java.util.Map;
import java.util.Set;

// Database here prepares its statement as a SqlCursor (stubs/unnamed/alias/Database.java).
import unnamed.alias.Database;
// PathWrapper here is Compose's Path (kind 3), not the build's slide transition spec
// (stubs/unnamed/alias/PathWrapper.java).
import unnamed.alias.PathWrapper;

/**
 * Runs one of several behaviours chosen by kind. The types of payload and input depend on kind,
 * and a mismatched type fails with ClassCastException. Any kind other than 0 to 4 takes the
 * PIN-confirmation branch.
 */
public final class KindedTransform implements Transform {
    public final byte kind;
    public final Object payload;
    public final long anchor;

    public KindedTransform(byte kind, long anchor, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.anchor = anchor;
    }

    /**
     * Returns UnitValue.INSTANCE for the side-effect branches. Returns a Node for kind 4, and null
     * when kind 4 meets an outline it does not handle.
     */
    @Override
    public final Object transform(Object input) {
        try {
            byte kind = this.kind;
            long anchor = this.anchor;
            Object payload = this.payload;
            UnitValue unit = UnitValue.INSTANCE;
            switch (kind) {
                case 2:
                    Integer color = (Integer) payload;
                    Database database = (Database) input;
                    // Here anchor is the folder id. A null colour is written as SQL NULL, and the
                    // bind indexes start at 1.
                    SqlCursor cursor = database.prepare("UPDATE folders SET color = ? WHERE id = ?");
                    try {
                        if (color == null) {
                            cursor.bindNull(1);
                        } else {
                            cursor.bindLong(1, (long) color.intValue());
                        }
                        cursor.bindLong(2, anchor);
                        cursor.step();
                        return unit;
                    } finally {
                        cursor.close();
                    }
                case 3:
                    DrawingScope.drawPathDefault((DrawingScope) input, (PathWrapper) payload, anchor, null, 60);
                    return unit;
                // Kinds 0, 1, 4 and the default wait in KindedTransform.2.java.
            }
            return unit;
        } catch (Throwable thrown) {
            // Every throwable passes through unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from close()) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
