// Declares the "Continue playing" card (ContinuePlaying.PlayedItemCard, Kotlin) for the decompiled
// Java, which passes the composer's alias types; src/main/mapping/PlayedItemCard.txt points the
// call at the Kotlin composable.
package unnamed;

public final class PlayedItemCard {
    private PlayedItemCard() {
    }

    public static native void show(PlayedItem item, float width, float height, boolean selected, ChainableOp modifier,
            Composer composer, int changed);
}
