/*
 * Calls LibraryUiKt.sectionContent again with the state, modifier, font size and colour kept from
 * the last composition. The composer comes from the restart call. The flags come from
 * CollectionGridContent.restartFlags applied to the saved flags. The incoming changed argument is
 * not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** LibraryUiKt.sectionContent's restart block (missing from the first commit). */
public final class SectionLambda implements Function2 {
    public final HomeState state;
    public final ChainableOp modifier;
    public final long fontSize;
    public final long color;
    public final int flags;

    public SectionLambda(HomeState state, ChainableOp modifier, long fontSize, long color, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LibraryUiKt.sectionContent(state, modifier, fontSize, color, (Composer) composer, CollectionGridContent.restartFlags(flags));
        return Unit.INSTANCE;
    }
}
