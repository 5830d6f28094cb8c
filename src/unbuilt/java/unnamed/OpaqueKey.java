/*
 * Wraps a string key, with equality and hashing based on it; a null key makes equals and hashCode
 * throw NullPointerException.
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String str) {
        this.key = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OpaqueKey) {
            return this.key.equals(((OpaqueKey) obj).key);
        }
        return false;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        return CommonUtils.concatThreeStrings("OpaqueKey(key=", this.key, ")");
    }
}
