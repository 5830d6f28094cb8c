/*
 * Records a running game session in final fields. The constructor throws on a null game or
 * emulatorLabel and stores the other values as given, any of which may be null. equals, hashCode
 * and toString are all built from the same eight fields, and coreName is left out of them.
 */
package unnamed;

import java.util.Objects;

public final class NowPlaying {
    public final GameEntity game;
    public final String emulatorLabel;
    public final long startedAt;
    /**
     * Nullable; hashCode counts a null here as 0, and equals compares it with Objects.equals.
     */
    public final Integer displayId;
    public final boolean twoScreen;
    public final String packageName;
    public final String activityClass;
    public final long sessionId;
    /**
     * the core the session runs, as the save-state dialog names it ("<game> uses <core>
     * too"). Missing from the first commit; the session's emulator label fills it.
     */
    public final String coreName;

    public NowPlaying(GameEntity game, String emulatorLabel, long startedAt, Integer displayId, boolean twoScreen, String packageName, String activityClass, long sessionId) {
        // getClass throws NullPointerException for a null game or label, which lets hashCode call
        // their hashCode without checks.
        game.getClass();
        emulatorLabel.getClass();
        this.game = game;
        this.emulatorLabel = emulatorLabel;
        this.startedAt = startedAt;
        this.displayId = displayId;
        this.twoScreen = twoScreen;
        this.packageName = packageName;
        this.activityClass = activityClass;
        this.sessionId = sessionId;
        // coreName is always a copy of emulatorLabel. Leaving it out of equals and hashCode
        // therefore does not change which objects are equal.
        this.coreName = emulatorLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NowPlaying)) {
            return false;
        }
        NowPlaying nowPlaying = (NowPlaying) obj;
        // References are compared with Objects.equals so null fields match each other, and
        // primitives are compared directly. Any field added here must also be added to hashCode.
        if (!Objects.equals(this.game, nowPlaying.game) || !Objects.equals(this.emulatorLabel, nowPlaying.emulatorLabel) || this.startedAt != nowPlaying.startedAt || !Objects.equals(this.displayId, nowPlaying.displayId) || this.twoScreen != nowPlaying.twoScreen || !Objects.equals(this.packageName, nowPlaying.packageName) || !Objects.equals(this.activityClass, nowPlaying.activityClass) || this.sessionId != nowPlaying.sessionId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order game, emulatorLabel, startedAt, displayId, twoScreen,
        // packageName, activityClass, sessionId, multiplying the running value by 31 at each step
        // and treating nulls as 0.
        int hash = (Long.hashCode(this.startedAt) + (this.emulatorLabel.hashCode() + this.game.hashCode() * 31) * 31) * 31;
        Integer num = this.displayId;
        int hash2 = (Boolean.hashCode(this.twoScreen) + (hash + (num == null ? 0 : num.hashCode())) * 31) * 31;
        String str = this.packageName;
        int hash3 = (hash2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.activityClass;
        return Long.hashCode(this.sessionId) + ((hash3 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NowPlaying(game=");
        sb.append(this.game);
        sb.append(", emulatorLabel=");
        sb.append(this.emulatorLabel);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", displayId=");
        sb.append(this.displayId);
        sb.append(", twoScreen=");
        sb.append(this.twoScreen);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", activityClass=");
        sb.append(this.activityClass);
        sb.append(", sessionId=");
        return sb.append(this.sessionId).append(")").toString();
    }
}
