/*
 * Wraps one autofill type code as a byte, with equality and hashing on that byte.
 */
package unnamed;

public final class AndroidAutofillType {
    public final byte androidAutofillType;

    public AndroidAutofillType(int androidAutofillType) {
        // The cast keeps only the low 8 bits, so 300 is stored as 44, and 0 and 256 compare equal.
        this.androidAutofillType = (byte) androidAutofillType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndroidAutofillType) {
            byte thisType = this.androidAutofillType;
            byte otherType = ((AndroidAutofillType) obj).androidAutofillType;
            return thisType == otherType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the sign-extended byte; for example, 200 is stored as -56 and hashes to -56.
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        return CommonUtils.concatIntStrings(this.androidAutofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
