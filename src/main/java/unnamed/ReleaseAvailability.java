/*
 * UpdateState case for an offered release: a non-null UpdateInfo plus whether it can be installed.
 * Both values take part in equality and hashing.
 */
package unnamed;

public final class ReleaseAvailability implements UpdateState {
    public final UpdateInfo release;
    public final boolean canInstall;

    public ReleaseAvailability(UpdateInfo release, boolean canInstall) {
        // A null release throws NullPointerException here, before any field is set.
        release.getClass();
        this.release = release;
        this.canInstall = canInstall;
    }

    public final UpdateInfo getRelease() {
        return release;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReleaseAvailability)) return false;
        ReleaseAvailability that = (ReleaseAvailability) obj;
        if (!Objects2.areEqual(this.release, that.release)) return false;
        return this.canInstall == that.canInstall;
    }

    @Override
    public final int hashCode() {
        // For example, a release hash of 10 with canInstall true gives 10*31 + 1231 = 1541; with
        // false it adds 1237 instead.
        int result = this.release.hashCode();
        return result * 31 + Boolean.hashCode(this.canInstall);
    }

    @Override
    public final String toString() {
        return "Available(release=" + release + ", canInstall=" + canInstall + ")";
    }
}
