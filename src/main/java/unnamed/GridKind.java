package unnamed;

/**
 * The icons the now-playing card and its transport buttons name (missing from the first commit;
 * written with the entries PlayerCard and ScreenContent use).
 */
public enum GridKind {
    Previous,
    Play,
    Pause,
    Next,
    Music;

    public IconImage icon() {
        return new IconImage(name());
    }
}
