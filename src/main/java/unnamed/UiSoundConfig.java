/*
 * Immutable holder of four sound settings with field-wise equals, hashCode and toString.
 */
package unnamed;

/** Sound feedback settings for the UI. */
public final class UiSoundConfig {
    public final boolean enabled;
    public final DropMode set;
    public final Level2 volume;
    public final boolean launch;

    public UiSoundConfig(boolean enabled, DropMode set, Level2 volume, boolean launch) {
        this.enabled = enabled;
        this.set = set;
        this.volume = volume;
        this.launch = launch;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiSoundConfig)) {
            return false;
        }
        UiSoundConfig other = (UiSoundConfig) o;
        if (enabled != other.enabled) {
            return false;
        }
        // set and volume are compared by reference, not with equals.
        if (set != other.set) {
            return false;
        }
        if (volume != other.volume) {
            return false;
        }
        return launch == other.launch;
    }

    @Override
    public int hashCode() {
        // Chains the fields in order with multiplier 31, so a null set or volume makes this throw
        // NullPointerException. With enabled true and launch false, the boolean parts contribute
        // 1231 and 1237.
        int hash = Boolean.hashCode(enabled) * 31;
        hash = (set.hashCode() + hash) * 31;
        hash = (volume.hashCode() + hash) * 31;
        return Boolean.hashCode(launch) + hash;
    }

    @Override
    public String toString() {
        return "UiSoundConfig(enabled=" + enabled + ", set=" + set + ", volume=" + volume + ", launch=" + launch + ")";
    }
}
