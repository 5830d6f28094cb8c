package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The status badge's content, which MenuComposables.statusBadge draws inside its box with the theme
 * provided (kind 4, with the active flag and the menu state). Declared nowhere in the first commit.
 */
public final class BadgeContentLambda implements Function2<Object, Object, Object> {

    public BadgeContentLambda(boolean active, FlagContentLambda menuState, byte kind) {
    }

    // Declared nowhere in the decompiled source; its body is in no line (only statusBadge, which nothing built calls, makes it): draws nothing.
    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
