/*
 * Answers one of two yes/no questions about a PlaybackStateHolder's lists, chosen by kind.
 */
package unnamed;

public final class ListHasItemsCondition implements Function0 {
    public final byte kind;
    public final PlaybackStateHolder owner;

    public ListHasItemsCondition(PlaybackStateHolder playbackStateHolder, byte b) {
        this.kind = b;
        this.owner = playbackStateHolder;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        boolean z = true;
        PlaybackStateHolder playbackStateHolder = this.owner;
        switch (b) {
            case 0:
                // Kind 0 is true when items is non-empty.
                if (playbackStateHolder.items.size() <= 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                // Any other kind is true while items is shorter than totalItems: 3 of 5 gives
                // true, and 5 of 5 gives false.
                if (playbackStateHolder.items.size() >= playbackStateHolder.totalItems.size()) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
