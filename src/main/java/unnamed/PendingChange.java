package unnamed;

import unnamed.alias.Callback3;

/**
 * A change that BatchNodeApplier (kind 0) applies to its batching target. Declared nowhere in the
 * first commit.
 */
public interface PendingChange {
    // Declared nowhere in the decompiled source; its body is in no line (only BatchNodeApplier, which nothing builds, calls it): does nothing.
    default void applyTo(Callback3 target) {
    }
}
