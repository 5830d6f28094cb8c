package unnamed;

/**
 * The icons the now-playing card and its transport buttons name (missing from the first commit;
 * written with the entries PlayerCard and ScreenContent use), and those the home board's tiles
 * (HomeScreenLambda: Info, Clock, Dice, Cloud, Sliders, Bell, Grid) and the folder glyph
 * (ScreenContentLambda: Folder) name.
 */
public enum GridKind {
    Previous,
    Play,
    Pause,
    Next,
    Music,
    Info,
    Clock,
    Dice,
    Cloud,
    Sliders,
    Bell,
    Grid,
    Folder;

    public IconImage icon() {
        return new IconImage(name());
    }
}
