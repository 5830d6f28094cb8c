/*
 * Immutable value holding an id, type, status and metadata for each of two keys, plus two
 * timestamps. Equality and hashing use all ten fields.
 */
package unnamed;

import java.util.Objects;

public final class KeyPairSpec {
    public final long firstId;
    public final KeyType firstType;
    public final int firstStatus;
    public final Metadata firstMeta;
    public final long secondId;
    public final KeyType secondType;
    public final int secondStatus;
    public final Metadata secondMeta;
    public final long createdAt;
    public final long updatedAt;

    public KeyPairSpec(long j, KeyType keyType, int i, Metadata metadata, long j2, KeyType keyType2, int i2, Metadata metadata2, long j3, long j4) {
        this.firstId = j;
        this.firstType = keyType;
        this.firstStatus = i;
        this.firstMeta = metadata;
        this.secondId = j2;
        this.secondType = keyType2;
        this.secondStatus = i2;
        this.secondMeta = metadata2;
        this.createdAt = j3;
        this.updatedAt = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so only objects of this same class
        // can be equal; null is rejected first.
        if (obj == null || KeyPairSpec.class != obj.getClass()) {
            return false;
        }
        KeyPairSpec keyPairSpec = (KeyPairSpec) obj;
        // The primitive fields are compared first with ==. firstType has its own equals called, so
        // it must not be null, while the other object fields go through Objects.equals and may be
        // null on either side.
        return this.firstId == keyPairSpec.firstId && this.firstStatus == keyPairSpec.firstStatus && this.secondId == keyPairSpec.secondId && this.secondStatus == keyPairSpec.secondStatus && this.createdAt == keyPairSpec.createdAt && this.updatedAt == keyPairSpec.updatedAt && this.firstType.equals(keyPairSpec.firstType) && Objects.equals(this.firstMeta, keyPairSpec.firstMeta) && Objects.equals(this.secondType, keyPairSpec.secondType) && Objects.equals(this.secondMeta, keyPairSpec.secondMeta);
    }

    @Override
    public final int hashCode() {
        // Objects.hash takes the same ten fields as equals, boxing the primitives, so equal specs
        // hash alike and a null field counts as 0.
        return Objects.hash(Long.valueOf(this.firstId), this.firstType, Integer.valueOf(this.firstStatus), this.firstMeta, Long.valueOf(this.secondId), this.secondType, Integer.valueOf(this.secondStatus), this.secondMeta, Long.valueOf(this.createdAt), Long.valueOf(this.updatedAt));
    }
}
