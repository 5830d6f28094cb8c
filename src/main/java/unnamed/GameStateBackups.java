package unnamed;

/**
 * GameStateBackup's game as Kotlin code reaches it: its type Game is the tree's GameRef
 * (src/main/mapping/Game.txt), while Kotlin reads the name Game as a typealias of GameEntity.
 */
final class GameStateBackups {
    private GameStateBackups() {
    }

    /** A backup made by the deserialization constructor (seen: the mask of the fields read). */
    static GameStateBackup create(int seen, GameRef game, boolean favorite, int playCount, Long lastPlayedAt, String emulator,
            String launchDisplay, long playTimeMs, int playSessions, int playStatus, boolean hidden) {
        return new GameStateBackup(seen, (Game) (Object) game, favorite, playCount, lastPlayedAt, emulator, launchDisplay,
                playTimeMs, playSessions, playStatus, hidden);
    }

    static GameRef gameOf(GameStateBackup backup) {
        return (GameRef) (Object) backup.game;
    }
}
