/*
 * Immutable value holding a game id, a display and a confirm-switch flag, with equality and
 * hashing over all three fields.
 */
package unnamed;

public final class LaunchRequest {
    public final long gameId;
    public final ItemScope display;
    public final boolean confirmSwitch;

    public LaunchRequest(long gameId, ItemScope activeDisplay, boolean confirmSwitch) {
        this.gameId = gameId;
        this.display = activeDisplay;
        this.confirmSwitch = confirmSwitch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchRequest)) {
            return false;
        }
        LaunchRequest launchRequest = (LaunchRequest) other;
        if (this.gameId != launchRequest.gameId) {
            return false;
        }
        // The display is compared by reference, so two distinct display objects never make
        // requests equal, even if their own equals would agree.
        if (this.display != launchRequest.display) {
            return false;
        }
        if (this.confirmSwitch != launchRequest.confirmSwitch) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: gameId 1, display null and confirmSwitch false give (1*31+0)*31 plus
        // Boolean.hashCode(false) 1237, which is 2198.
        int iHashCode = (Long.hashCode(this.gameId) * 31) + (this.display == null ? 0 : this.display.hashCode());
        return Boolean.hashCode(this.confirmSwitch) + (iHashCode * 31);
    }

    @Override
    public final String toString() {
        return "LaunchRequest(gameId=" + this.gameId + ", display=" + this.display + ", confirmSwitch=" + this.confirmSwitch + ")";
    }
}
