/*
 * Holds one remote game entry: the remote ROM, its system id, a download state with a progress
 * fraction, and a matching local GameEntity and queue entry when there are any. Objects are
 * compared as values. rom and state are dereferenced in equals and hashCode, so they must be
 * non-null. local and queued may be null, and hashCode counts a null as 0.
 */
package unnamed;

public final class RemoteGame2 {
    public final RemoteRom rom;
    public final String systemId;
    public final DownloadState state;
    public final float fraction;
    public final GameEntity local;
    public final QueuedGame queued;

    public RemoteGame2(RemoteRom rom, String systemId, DownloadState state, float fraction, GameEntity local, QueuedGame queued) {
        this.rom = rom;
        this.systemId = systemId;
        this.state = state;
        this.fraction = fraction;
        this.local = local;
        this.queued = queued;
    }

    public final float getFraction() {
        return fraction;
    }

    public final GameEntity getLocal() {
        return local;
    }

    public final QueuedGame getQueued() {
        return queued;
    }

    public final RemoteRom getRom() {
        return rom;
    }

    public final DownloadState getState() {
        return state;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object instanceof RemoteGame2) {
                RemoteGame2 other = (RemoteGame2) object;
                // state is compared by identity. The fraction uses Float.compare, so NaN equals
                // NaN and 0.0f differs from -0.0f, which matches how hashCombineFloat sees the
                // values.
                if (this.rom.equals(other.rom) && Objects2.areEqual(this.systemId, other.systemId) && this.state == other.state && Float.compare(this.fraction, other.fraction) == 0 && Objects2.areEqual(this.local, other.local) && Objects2.areEqual(this.queued, other.queued)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        }
    }

    public final String getSystemId() {
        return systemId;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order with the 31 multiplier.
        int hash = PlatformHelpers.hashCombineString(this.rom.hashCode() * 31, 31, this.systemId);
        int stateHash = (this.state.hashCode() + hash) * 31;
        int fractionHash = SizeSelectors.hashCombineFloat(this.fraction, stateHash, 31);
        int localHash = (fractionHash + (this.local == null ? 0 : this.local.hashCode())) * 31;
        return localHash + (this.queued != null ? this.queued.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels the output "RemoteGame(" rather than with the class's own name.
        return "RemoteGame(rom=" + this.rom + ", systemId=" + this.systemId + ", state=" + this.state + ", fraction=" + this.fraction + ", local=" + this.local + ", queued=" + this.queued + ")";
    }
}
