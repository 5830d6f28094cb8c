/*
 * Success state pairing a p34 with its RequestSuccess. It exposes the p34 through PainterState and
 * compares on both fields.
 */
package unnamed;

public final class vo implements PainterState {
    public final p34 painter;
    public final RequestSuccess result;

    public vo(p34 painter, RequestSuccess result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public p34 getPainter() {
        return this.painter;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof vo)) {
            return false;
        }
        vo that = (vo) other;
        // Both fields must be non-null, since equals and hashCode call methods on each.
        return this.painter.equals(that.painter) && this.result.equals(that.result);
    }

    public int hashCode() {
        // result's hash plus 31 times the painter's hash.
        return this.result.hashCode() + (this.painter.hashCode() * 31);
    }

    public String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
