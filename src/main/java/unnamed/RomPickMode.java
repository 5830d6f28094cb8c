package unnamed;

/**
 * Whether the next ROM folder pick replaces the folders or adds one (missing from the first
 * commit; written from SetupState, whose first state is REPLACE, and the view model's "add").
 */
public enum RomPickMode {
    REPLACE, ADD
}
