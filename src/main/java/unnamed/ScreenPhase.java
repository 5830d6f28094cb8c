package unnamed;

/**
 * The sheet over the setup's checklist (missing from the first commit; written from SetupState
 * and the setup view model): the style options, the list of remaining steps, the start prompt.
 */
public enum ScreenPhase {
    STYLE, LIST, READY
}
