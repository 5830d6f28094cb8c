package unnamed;

/**
 * The menu state a setup row provides to its content (MenuComposables.providePalette through
 * menuStateLocal): whether the row is highlighted, and the theme outside the row (the highlighted
 * row's content draws with a copy whose text colours are the accent; statusBadge reads the outer
 * one back). Missing from the first commit; written from its callers.
 */
public final class FlagContentLambda {
    public final boolean highlighted;
    public final ClamshellTheme theme;

    public FlagContentLambda(boolean highlighted, ClamshellTheme theme) {
        this.highlighted = highlighted;
        this.theme = theme;
    }

    public final ClamshellTheme getTheme() {
        return this.theme;
    }
}
