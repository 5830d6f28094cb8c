package unnamed;

/** What Home shown does to the running game. */
public enum NowPlayingAction {
    NOTHING,
    SUSPEND,
    END_SOON
}
