package unnamed;

/**
 * The two toggle rows that SettingsApplier's kinds 0, 1 and its default restart. The first commit
 * has no body for them (only their restart blocks), so they draw nothing.
 */
public final class ToggleRows {

    private ToggleRows() {
    }

    /** The first commit has no body for this row (only its restart block): it draws nothing. */
    public static final void Standard(int changed, Composer composer, boolean enabled) {
    }

    /** The first commit has no body for this row (only its restart block): it draws nothing. */
    public static final void Compact(int changed, Composer composer, boolean enabled) {
    }
}
