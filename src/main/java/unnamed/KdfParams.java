/*
 * Immutable value of three fields (name, iterations, salt) with field-by-field equality, hashing
 * and a Kdf(...) string form. The serializer builds it through the bitmask constructor, which
 * rejects any input where a field is missing.
 */
package unnamed;

@ProvidedBy
public final class KdfParams {
    public final String name;
    public final int iterations;
    public final String salt;

    // Deserialization constructor; seen is the bitmask of fields that were present.
    public KdfParams(int seen, int iterations, String name, String salt) {
        // All three fields are required because mask 7 covers bits 1, 2 and 4. For example, seen =
        // 5 lacks bit 2, so it goes to throwMissingFieldException with the serializer's
        // descriptor.
        if (7 != (seen & 7)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 7, KdfParamsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.iterations = iterations;
        this.salt = salt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KdfParams)) {
            return false;
        }
        KdfParams other = (KdfParams) o;
        if (!Objects2.equal(this.name, other.name)) {
            return false;
        }
        if (this.iterations != other.iterations) {
            return false;
        }
        if (!Objects2.equal(this.salt, other.salt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines name, iterations and salt in that order with multiplier 31. Both strings are
        // dereferenced directly, so a null name or salt throws here.
        int result = this.name.hashCode() * 31;
        int result2 = CommonUtils.hashCombine(this.iterations, result, 31);
        return this.salt.hashCode() + result2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Kdf(name=");
        sb.append(this.name);
        sb.append(", iterations=");
        sb.append(this.iterations);
        sb.append(", salt=");
        return CommonUtils.appendTwoStrings(sb, this.salt, ")");
    }

    public static final KdfParamsCompanion Companion = new KdfParamsCompanion();
}
