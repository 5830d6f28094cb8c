package unnamed;

/**
 * The game card's button background (DeveloperNames.MainMenuButtons: withFill(modifier, fill)).
 * Missing from the first commit, and its body with it: the modifier is handed back as it is, so the
 * buttons show their own colours (ComposeUiUtils.ListTile).
 */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static ChainableOp withFill(ChainableOp modifier, FillStyle fill, Composer composer, int changed) {
        return modifier;
    }
}
