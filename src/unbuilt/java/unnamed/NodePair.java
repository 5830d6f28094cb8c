/*
 * Pair of two PlaybackPosition objects, compared member by member.
 */
package unnamed;

public final class NodePair {
    public final PlaybackPosition first;
    public final PlaybackPosition second;

    public NodePair(PlaybackPosition playbackPosition, PlaybackPosition playbackPosition2) {
        this.first = playbackPosition;
        this.second = playbackPosition2;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // An exact class match is required; a null member makes equals and hashCode throw.
        if (object == null || NodePair.class != object.getClass()) {
            return false;
        }
        object = (NodePair)object;
        if (this.first.equals(((NodePair)object).first) && this.second.equals(((NodePair)object).second)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Computes first's hash times 31 plus second's hash, so swapped pairs usually hash
        // differently.
        return this.first.hashCode() * 31 + this.second.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("[");
        stringBuilder.append(this.first);
        // The second member is added only when it differs from the first, giving [a] for equal
        // members and [a, b] otherwise.
        return CommonUtils.appendAndBuild(stringBuilder, this.first.equals(this.second) ? "" : ", " + this.second, "]");
    }
}
