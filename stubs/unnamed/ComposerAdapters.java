// Adapters for the composer's members whose shape R8 changed, so that no real member matches
// (src/main/mapping/Composer.txt points the calls here); they do what the changed members did.
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposerAdapters {
    private ComposerAdapters() {
    }

    /** ComposerImpl.end(isNode), which endNode and the end...Group calls share. */
    public static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /**
     * The compound key hash as the code reads it, a long (Compose 1.9's field), whose hashCode the
     * code takes: the 1.8 key's bits, so that the hash is the key itself.
     */
    public static long compoundKeyHash(Composer composer) {
        return composer.getCompoundKeyHash() & 0xFFFFFFFFL;
    }

    /** shouldExecute with its arguments in R8's order. */
    public static boolean shouldExecute(Composer composer, int flags, boolean parametersChanged) {
        return composer.shouldExecute(parametersChanged, flags);
    }
}
