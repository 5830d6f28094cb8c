/*
 * Wraps one string code as a ResultValue whose equality, hash and text form all come from that
 * code, so two instances holding equal codes are interchangeable as map keys.
 */
package unnamed;

public final class CodeValue implements ResultValue {
    public final String code;

    public CodeValue(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Calls code.equals, so code must be non-null for equality to work.
        return (obj instanceof CodeValue) && this.code.equals(((CodeValue) obj).code);
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.concatThreeStrings("Code(code=", this.code, ")");
    }
}
