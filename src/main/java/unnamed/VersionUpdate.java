/*
 * Immutable update result carrying one version number; two results are equal exactly when their
 * versions match, and the hash uses the version alone.
 */
package unnamed;

public final class VersionUpdate implements UpdateResult {
    public final int version;

    public VersionUpdate(int i) {
        this.version = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionUpdate)) {
            return false;
        }
        return this.version == ((VersionUpdate) obj).version;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.version);
    }

    @Override
    public final String toString() {
        // Builds the text from the version and the fixed prefix and closing parenthesis through
        // CommonUtils.concatIntStrings.
        return CommonUtils.concatIntStrings(this.version, "Updated(version=", ")");
    }
}
