/*
 * A version number made of major, minor and patch plus a pre-release label. Ordering compares the
 * BigInteger keys from each version's sortKey. equals and hashCode use only the three numbers, so
 * versions that differ only in label are equal. toString builds major.minor. and then hands patch
 * and a suffix to appendAndBuild.
 */
package unnamed;

import java.math.BigInteger;

public final class SemanticVersion implements Comparable {
    public static final SemanticVersion BASELINE;
    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;
    public final LazyValue sortKey;

    static {
        new SemanticVersion(0,0,0,"");
        BASELINE = new SemanticVersion(0,1,0,"");
        new SemanticVersion(1,0,0,"");
    }

    public SemanticVersion(int major, int minor, int patch, String preRelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;
        sortKeyProvider provider = new sortKeyProvider(this, (byte)2);
        this.sortKey = new LazyValue(provider);
    }

    @Override
    public int compareTo(Object other) {
        // Comparing with anything but a SemanticVersion throws ClassCastException at this cast.
        SemanticVersion version = (SemanticVersion)other;
        BigInteger key = (BigInteger) this.sortKey.getValue();
        Object otherKey = version.sortKey.getValue();
        return key.compareTo((BigInteger) otherKey);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SemanticVersion)) {
            return false;
        } else {
            SemanticVersion version = (SemanticVersion)other;
            return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
        }
    }

    @Override
    public int hashCode() {
        // For 1.2.3: (1 + 527) * 31 + 2 = 16370, then 16370 * 31 + 3 = 507473.
        int hash = this.major;
        hash = (hash + 527) * 31 + this.minor;
        hash = hash * 31 + this.patch;
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.major);
        builder.append('.');
        builder.append(this.minor);
        builder.append('.');
        String suffix;
        if (!StringChecks.isBlank(this.preRelease)) {
            // For example, preRelease rc1 gives the suffix -rc1, while a blank one gives an empty
            // suffix.
            StringBuilder tail = new StringBuilder("-");
            tail.append(this.preRelease);
            suffix = tail.toString();
        } else {
            suffix = "";
        }

        return PlatformHelpers.appendAndBuild(builder, this.patch, suffix);
    }
}
