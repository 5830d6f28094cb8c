package unnamed;

/**
 * The UI sounds (missing from the first commit; written from its callers). The loader (MediaTask
 * kind 13) loads one sound per constant by ordinal, 0 to 12: move, wall, confirm, back, open,
 * launch, launch cart, launch disc, launch digital, random, zoom in, zoom out, preview. The code
 * also names it SoundKind (the loader, the settings' preview) and UiSound (the ready reference's
 * signature).
 */
public enum SoundType {
    Move,
    Wall,
    Confirm,
    Back,
    Open,
    Launch,
    LaunchCart,
    LaunchDisc,
    LaunchDigital,
    Random,
    ZoomIn,
    ZoomOut,
    Preview
}
