package unnamed;

import java.util.ArrayList;

/**
 * The restart block of DeveloperNames.GameList (kind 7): recomposes the list with the arguments of its
 * last composition. Missing from the first commit; written from its caller.
 */
public final class GameListUpdate implements BiAction {
    public final byte kind;
    public final int changed;
    public final ArrayList games;
    public final LabelState state;
    public final boolean expanded;

    public GameListUpdate(byte kind, int changed, ArrayList games, LabelState state, boolean expanded) {
        this.kind = kind;
        this.changed = changed;
        this.games = games;
        this.state = state;
        this.expanded = expanded;
    }

    @Override
    public final Object applyPair(Object composer, Object changedArg) {
        DeveloperNames.GameList(games, state, expanded, (UiComposer) composer, CollectionGridContent.restartFlags(changed));
        return kotlin.Unit.INSTANCE;
    }
}
