/*
 * Continuation for GameDao.syncOfflineGames. Each resume through w stores the incoming value in
 * input, sets the sign bit of label, and calls that method again with owner and itself.
 */
package unnamed;

public final class CursorContinuation extends gm0 {
    public GameDao cursor;
    public Object input;
    public int label;
    public final GameDao owner;

    public CursorContinuation(final GameDao gameDao, final gm0 continuation) {
        super(continuation);
        this.owner = gameDao;
    }

    @Override
    public final Object w(final Object o) {
        this.input = o;
        this.label |= Integer.MIN_VALUE;
        return GameDao.syncOfflineGames(this.owner, this);
    }
}
