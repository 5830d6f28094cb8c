package unnamed;

/**
 * A button background's fill (DeveloperNames.MainMenuButtons: FillStyles.standard handed to
 * BackgroundModifiers.withFill). Missing from the first commit with its members; written as the
 * token its callers pass.
 */
public final class FillStyle {
}
