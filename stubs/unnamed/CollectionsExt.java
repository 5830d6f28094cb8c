// Stands for kotlin.collections.CollectionsKt.joinToString (kotlin-stdlib) under the name the game
// card's details (GameDetailsContent) call it by, with R8's shape (items, separator, prefix, postfix,
// transform, defaults mask): the same as CollectionUtils.joinToString, which it hands on to.
package unnamed;

public final class CollectionsExt {
    private CollectionsExt() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
