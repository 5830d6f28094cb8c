/*
 * Result status that carries a detail string; equality, hash code and printed form all come from
 * that string alone.
 */
package unnamed;

public final class OkResult implements ResultStatus {
    public final String detail;

    public OkResult(String detail) {
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OkResult)) return false;
        OkResult that = (OkResult) other;
        // This object's detail must be non-null here; the other object's detail is compared
        // through String.equals.
        return this.detail.equals(that.detail);
    }

    @Override
    public int hashCode() {
        return detail.hashCode();
    }

    @Override
    public String toString() {
        return "Ok(detail=" + detail + ")";
    }
}
