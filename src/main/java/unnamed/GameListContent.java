package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The game card's details in DeveloperNames.GameList's flow row (kind 2: the details, the favorite
 * flag, the card's state). The body is missing from the first commit; written from that call: each
 * detail a line of text in the row (DetailPanels.details).
 */
public final class GameListContent implements Function3 {
    public final java.util.List games;
    public final boolean expanded;
    public final LabelState state;
    public final byte kind;

    public GameListContent(java.util.List games, boolean expanded, LabelState state, byte kind) {
        this.games = games;
        this.expanded = expanded;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        DetailPanels.details(games, expanded, state, (Composer) composer);
        return Unit.INSTANCE;
    }
}
