package unnamed;

import java.util.Set;

/**
 * Stands for kotlin.collections.EmptySet, the standard library's shared empty set; INSTANCE is
 * that real object.
 */
public final class EmptyItemSet {
    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptyItemSet() {
    }
}
