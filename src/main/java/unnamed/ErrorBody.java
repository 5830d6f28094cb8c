/*
 * Holds an optional detail string with value equality, hashing and a readable string form, where
 * the constructor's int mask decides whether the string is kept.
 */
package unnamed;

@ProvidedBy
public final class ErrorBody {
    public static final Companion2 Companion = new Companion2();
    public final String detail;

    public ErrorBody(int i, String str) {
        // Bit 0 of i says whether str was supplied: for i = 0 the detail stays null even if str is
        // non-null, and for i = 1 it takes str.
        if ((i & 1) == 0) {
            this.detail = null;
        } else {
            this.detail = str;
        }
    }

    public final String getDetail() {
        return this.detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ErrorBody) && Objects2.areEqual(this.detail, ((ErrorBody) obj).detail);
    }

    @Override
    public final int hashCode() {
        String str = this.detail;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.concatThreeStrings("ErrorBody(detail=", this.detail, ")");
    }
}
