/*
 * Describes a rectangle of rulers either by a name (kind 1) or as the innermost of several child
 * rectangles (kind 0). The composite form builds each edge from the matching edges of all
 * children, collected once at construction. toString renders the two forms as RectRulers(name) and
 * innermostOf(children).
 */
package unnamed;

import java.io.Serializable;

public final class RulerExpression {
    public final byte kind;
    public final Serializable value;
    public final FloatMapper startRuler;
    public final FloatMapper topRuler;
    public final FloatMapper endRuler;
    public final FloatMapper bottomRuler;

    public final FloatMapper getBottom() {
        return this.bottomRuler;
    }

    public final FloatMapper getStart() {
        return this.startRuler;
    }

    public final FloatMapper getEnd() {
        return this.endRuler;
    }

    public final FloatMapper getTop() {
        return this.topRuler;
    }

    @Override
    public final String toString() {
        // Any throwable raised while building the string is rethrown unchanged through
        // sneakyThrow.
        try {
            switch (this.kind) {
                case 0: {
                    final RulerExpression[] rulers = (RulerExpression[]) this.value;
                    final StringBuilder sb = new StringBuilder();
                    ((Appendable) sb).append((CharSequence) "innermostOf(");
                    int n = 0;
                    // The separator goes before every child except the first. Three children give
                    // two ", " separators, and an empty array gives innermostOf().
                    for (RulerExpression ruler : rulers) {
                        if (++n > 1) {
                            ((Appendable) sb).append((CharSequence) ", ");
                        }
                        TextAppend.appendElement(sb, ruler, null);
                    }
                    ((Appendable) sb).append((CharSequence) ")");
                    return sb.toString();
                }
                default: {
                    return ComposeHelpers.concat("RectRulers(", (String) this.value, ")");
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public RulerExpression(final String value) {
        this.kind = 1;
        this.value = value;
        // A named rectangle has no combining function. Its start and end edges are tagged with
        // byte 1, and its top and bottom edges with byte 0.
        this.startRuler = new FloatMapper(null, (byte) 1);
        this.topRuler = new FloatMapper(null, (byte) 0);
        this.endRuler = new FloatMapper(null, (byte) 1);
        this.bottomRuler = new FloatMapper(null, (byte) 0);
    }

    public RulerExpression(final RulerExpression[] rulers) {
        this.kind = 0;
        this.value = rulers;
        // Edges are copied into fresh arrays, so a null child fails here with a
        // NullPointerException. Replacing an element of the passed array later changes toString
        // but not these edge rulers.
        final int length = rulers.length;
        final FloatMapper[] array = new FloatMapper[length];
        for (int i = 0; i < length; ++i) {
            array[i] = ((RulerExpression[]) this.value)[i].getStart();
        }
        // Start and end share FloatScaleFunction with opposite tags, 1 for start and 0 for end.
        // Top and bottom likewise share FilterCall, 1 for top and 0 for bottom.
        this.startRuler = new FloatMapper(new FloatScaleFunction(array, (byte) 1), (byte) 1);
        final int length2 = ((RulerExpression[]) this.value).length;
        final FloatMapper[] array2 = new FloatMapper[length2];
        for (int j = 0; j < length2; ++j) {
            array2[j] = ((RulerExpression[]) this.value)[j].getTop();
        }
        this.topRuler = new FloatMapper(new FilterCall(array2, (byte) 1), (byte) 0);
        final int length3 = ((RulerExpression[]) this.value).length;
        final FloatMapper[] array3 = new FloatMapper[length3];
        for (int k = 0; k < length3; ++k) {
            array3[k] = ((RulerExpression[]) this.value)[k].getEnd();
        }
        this.endRuler = new FloatMapper(new FloatScaleFunction(array3, (byte) 0), (byte) 1);
        final int length4 = ((RulerExpression[]) this.value).length;
        final FloatMapper[] array4 = new FloatMapper[length4];
        for (int l = 0; l < length4; ++l) {
            array4[l] = ((RulerExpression[]) this.value)[l].getBottom();
        }
        this.bottomRuler = new FloatMapper(new FilterCall(array4, (byte) 0), (byte) 0);
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
