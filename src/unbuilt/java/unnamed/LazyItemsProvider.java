/*
 * Item provider for a lazy list. It forwards the item count, content type and key lookups to a b03
 * provider, and it caches keys for a window of indices in a qb. A key comes from that cached
 * window when one is present there, and from the provider otherwise. d composes a single item and
 * registers a restart object for its scope. Equality and hashing depend only on the wrapped
 * provider.
 */
package unnamed;

public final class LazyItemsProvider implements k13 {

    public final v03 state;
    public final b03 itemProvider;
    public final qb intervals;

    public LazyItemsProvider(v03 listState, b03 provider, qb keyIndex) {
        this.state = listState;
        this.itemProvider = provider;
        this.intervals = keyIndex;
    }

    @Override
    public final int a() {
        return this.itemProvider.z().l;
    }

    @Override
    public final Object b(int i) {
        qb keyIndex = this.intervals;
        Object[] objArr = (Object[]) keyIndex.n;
        // Position inside the cached window. For example, with a window starting at 10 and holding
        // 5 keys, index 12 reads slot 2, while index 20 falls back to the provider.
        int startOffset = i - keyIndex.l;
        Object key = null;
        if (startOffset >= 0 && startOffset < objArr.length) {
            key = objArr[startOffset];
        }
        // A null slot also falls back to the provider.
        if (key == null) {
            return this.itemProvider.A(i);
        }
        return key;
    }

    @Override
    public final Object c(int i) {
        return this.itemProvider.x(i);
    }

    @Override
    public final void d(int i, Object obj, mt1 composer, int i2) {
        composer.X(1493551140);
        // Each of the three checks adds one of two bit values for its own parameter slot. These
        // values are merged with the incoming i2.
        int changed = i2 | (composer.d(i) ? 4 : 2) | (composer.h(obj) ? 32 : 16) | (composer.f(this) ? 256 : 128);
        if (composer.N(changed & 1, (changed & 147) != 146)) {
            b41.b(obj, i, this.state.q, ek4.I(726189336, new l8(this, i, (byte) 1), composer), composer, (changed >> 3) & 14 | 3072 | ((changed << 3) & 112));
        } else {
            composer.Q();
        }
        rl4 scope = composer.r();
        if (scope != null) {
            // When a restart scope exists, it is given a c03 built from the same arguments.
            scope.d = new c03(this, i, obj, i2, (byte) 0);
        }
    }

    @Override
    public final int e(Object obj) {
        return this.intervals.f(obj);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof LazyItemsProvider) == false) {
            return false;
        }
        return fp2.m(this.itemProvider, ((LazyItemsProvider) obj).itemProvider);
    }

    public final int hashCode() {
        return this.itemProvider.hashCode();
    }
}
