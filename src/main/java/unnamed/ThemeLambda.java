package unnamed;

/**
 * The game card's Play button callback with the focus highlight on (DeveloperNames.MainMenuButtons,
 * kind 6: Modifier.onPlaced with the theme). Missing from the first commit, and its body with it:
 * nothing tells what it does with the placement, so it does nothing (the highlight is off by default,
 * LocalState).
 */
public final class ThemeLambda implements Transformer {
    public final ClamshellTheme theme;
    public final byte kind;

    public ThemeLambda(ClamshellTheme theme, byte kind) {
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public Object transform(Object coordinates) {
        return kotlin.Unit.INSTANCE;
    }
}
