/*
 * Pairs a key with its own FontWeightHolder, created fresh in the constructor, and a disposable
 * flag that starts false and can be changed later.
 */
package unnamed;

public final class StoreEntry {
    public final Object key;
    public final FontWeightHolder store;
    public boolean disposable;

    public StoreEntry(Object obj) {
        FontWeightHolder factory = new FontWeightHolder((byte) 0);
        this.key = obj;
        this.store = factory;
        this.disposable = false;
    }

    /**
     * Every entry builds its own store, and stores are compared by identity. So two separately
     * constructed entries never compare equal, whatever their keys.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreEntry)) {
            return false;
        }
        StoreEntry storeEntry = (StoreEntry) obj;
        // A null key throws NullPointerException here and in hashCode.
        if (!this.key.equals(storeEntry.key)) {
            return false;
        }
        if (this.store != storeEntry.store) {
            return false;
        }
        if (this.disposable != storeEntry.disposable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The key hash times 31, plus the store hash, times 31, goes through
        // CommonUtils.hashCombine. The hash of disposable is added last, so changing that flag
        // changes the hash.
        int keyHash = this.key.hashCode() * 31;
        int hash = CommonUtils.hashCombine(0, (this.store.hashCode() + keyHash) * 31, 31);
        return Boolean.hashCode(this.disposable) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Entry(key=");
        sb.append(this.key);
        sb.append(", store=");
        sb.append(this.store);
        sb.append(", refCount=");
        sb.append(0);
        sb.append(", isDisposable=");
        return ResourceHelper.appendBoolAndString(sb, this.disposable, ")");
    }
}
