package unnamed;

/**
 * Now-playing layout setting (now_playing_layout), stored by name.
 */
public enum HeroMode {
    HERO
}
