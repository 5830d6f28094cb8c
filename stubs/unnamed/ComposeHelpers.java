// Adapters for the layout-node updates that R8 outlined from Compose's inlined Layout
// (androidx.compose.runtime.Updater.set and the composer's group and node ends), under the names
// the code calls them by. They hand on to the real Updater.set (setImpl and setIntImpl are bound
// to it by src/main/mapping/ComposeHelpers.txt) and to the real composer; NodeUpdates, Setter and
// NodeUpdater's set are bound here by their own mappings. rememberLambda is
// ComposableLambdaKt.rememberComposableLambda in R8's shape (key, block, composer).
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Updater.set(value, block): block is applied to the node when value changed. */
    public static void set(Object block, Object composer, Object value) {
        setImpl((Composer) composer, value, (Function2) block);
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash); R8 passed the composer twice. */
    public static void setKeyHash(int hash, Object composer, Object block, Object sameComposer) {
        setIntImpl((Composer) composer, hash, (Function2) block);
    }

    public static void applyKeyHash(int hash, Object composer, Object block, Object sameComposer) {
        setIntImpl((Composer) composer, hash, (Function2) block);
    }

    /**
     * Follows the key hash's set where R8 split it off; the real Layout does nothing more between
     * the key hash and the modifier, so neither does this.
     */
    public static void commitHash(Object composer) {
    }

    /** Three ends in a row, each closing a node when its flag is true (ComposerImpl.end). */
    public static void endGroups(Object composer, boolean first, boolean second, boolean third) {
        ComposerAdapters.end((Composer) composer, first);
        ComposerAdapters.end((Composer) composer, second);
        ComposerAdapters.end((Composer) composer, third);
    }

    private static native void setImpl(Composer composer, Object value, Function2 block);

    private static native void setIntImpl(Composer composer, int value, Function2 block);

    /**
     * Coil's AsyncImage (model state, content description, modifier, transform, onState,
     * alignment, content scale) as the library's game card calls it: bound to CoilImages.asyncImage
     * by src/main/mapping/ComposeHelpers.txt.
     */
    public static native void asyncImage(Object state, String contentDescription, Object modifier,
            kotlin.jvm.functions.Function1 transform, kotlin.jvm.functions.Function1 onState, Object alignment,
            Object contentScale, Object composer, int changed, int defaults);

    /** rememberComposableLambda(key, tracked = true, block, composer, 0), as AppCompat.composableLambda. */
    public static ContentLambda rememberLambda(int key, Object block, unnamed.Composer composer) {
        return AppCompat.composableLambda(key, block, composer);
    }

    // Modifier.alpha (compose-ui's AlphaKt), the collection grid's hidden apps.
    public static native ChainableOp alpha(Object modifier, float alpha);

    // the game card's menu buttons (DeveloperNames.MainMenuButtons): padding(start, top, end, bottom)
    // with its defaults mask (src/main/mapping/ComposeHelpers.txt)
    public static native ChainableOp padding(ChainableOp modifier, float start, float top, float end, float bottom, int defaults);

    // setKeyHash under the now-playing card's name (PlayerCard).
    public static void setCompositeHash(int hash, Object composer, Object block, Object sameComposer) {
        setKeyHash(hash, composer, block, sameComposer);
    }
}
