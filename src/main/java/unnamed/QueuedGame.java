/*
 * Immutable value for one queued game: its ids, title, download state, byte progress, optional
 * failure reason and optional file name. equals, hashCode and toString cover all eight fields, so
 * equal entries also hash alike.
 */
package unnamed;

public final class QueuedGame {

    public final int romId;

    public final String systemId;

    public final String title;

    public final DownloadState state;

    public final long bytesDone;

    public final long bytesTotal;

    public final DownloadFailureReason reason;

    public final String fileName;

    public QueuedGame(int romId, String systemId, String title, DownloadState state, long bytesDone, long bytesTotal, DownloadFailureReason reason, String fileName) {
        // Only state is null-checked here, and a null state throws NullPointerException.
        state.getClass();
        this.romId = romId;
        this.systemId = systemId;
        this.title = title;
        this.state = state;
        this.bytesDone = bytesDone;
        this.bytesTotal = bytesTotal;
        this.reason = reason;
        this.fileName = fileName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof QueuedGame) {
            QueuedGame other = (QueuedGame) o;
            // state and reason are compared by reference, so a null reason matches only another
            // null. fileName is compared null-safely, while systemId and title are dereferenced on
            // this side.
            return this.romId == other.romId
                    && this.systemId.equals(other.systemId)
                    && this.title.equals(other.title)
                    && this.state == other.state
                    && this.bytesDone == other.bytesDone
                    && this.bytesTotal == other.bytesTotal
                    && this.reason == other.reason
                    && Objects2.areEqual(this.fileName, other.fileName);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded as (hash + field hash) × 31 in the same order equals checks them,
        // starting from romId × 31 (62 for romId 2). A null reason or fileName counts as 0, and
        // fileName is added last without a final multiply.
        int result = Integer.hashCode(this.romId) * 31;
        result = PlatformHelpers.hashCombineString(result, 31, this.systemId);
        result = PlatformHelpers.hashCombineString(result, 31, this.title);
        result = (this.state.hashCode() + result) * 31;
        result = CommonUtils.hashLong(result, 31, this.bytesDone);
        result = CommonUtils.hashLong(result, 31, this.bytesTotal);
        int reasonHash = this.reason == null ? 0 : this.reason.hashCode();
        result = (result + reasonHash) * 31;
        String fileName = this.fileName;
        return result + (fileName != null ? fileName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("QueuedGame(romId=").append(this.romId).append(", systemId=").append(this.systemId).append(", title=").append(this.title).append(", state=").append(this.state).append(", bytesDone=").append(this.bytesDone);
        // bytesTotal and the labels around it go through CommonUtils.appendLongPair. A null reason
        // or fileName prints as "null".
        CommonUtils.appendLongPair(builder, ", bytesTotal=", this.bytesTotal, ", reason=");
        builder.append(this.reason).append(", fileName=").append(this.fileName).append(")");
        return builder.toString();
    }
}
