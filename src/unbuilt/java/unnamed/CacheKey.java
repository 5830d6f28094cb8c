/*
 * Cache key that defers model equality and hashing to an AsyncImageModelEquality, so two models
 * the strategy treats as equal give equal keys when the strategy and mode also match.
 */
package unnamed;

// Key that compares its model through the given equality strategy
public final class CacheKey {
    public final Object key;
    public final AsyncImageModelEquality codec;
    public final CacheMode mode;

    public CacheKey(Object key, AsyncImageModelEquality codec, CacheMode mode) {
        this.key = key;
        this.codec = codec;
        this.mode = mode;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey that = (CacheKey) other;
        // The strategies must be equal before this key's strategy compares the models; the mode is
        // then compared by identity.
        return Objects2.areEqual(this.codec, that.codec) && this.codec.areModelsEqual(this.key, that.key) && this.mode == that.mode;
    }

    public int hashCode() {
        int result = this.codec.hashCode();
        // The model hash comes from the strategy, so it stays consistent with areModelsEqual.
        return (((result * 31) + this.codec.modelHashCode(this.key)) * 31) + this.mode.hashCode();
    }
}
