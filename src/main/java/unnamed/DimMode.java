package unnamed;

/**
 * Now-playing dim setting (now_playing_dim), stored by name. OFF (the companion's dim effect,
 * TaggedLambda kind 12, tests for it) turns the now-playing display dark while a game plays.
 */
public enum DimMode {
    DIM,
    OFF
}
