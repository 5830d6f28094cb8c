package unnamed;

/**
 * A game of the save-state dialog (SaveStateDialog kind 1): its label ("Closes", "Plays") in the
 * given colour over the game's card. Missing from the first commit; written from its two calls,
 * which pass the waiting session's game (a games row) and the picked game (a library entry). The
 * fourth argument (true for the game that closes) changes nothing: nothing tells what it does.
 */
public final class GameCard {
    private GameCard() {
    }

    public static void show(Object game, String label, long color, boolean closes, Composer composer, int changed) {
        GameEntry entry = game instanceof GameEntity ? new GameEntry((GameEntity) game) : (GameEntry) game;
        SaveStateParts.gameCard(entry, label, color, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
