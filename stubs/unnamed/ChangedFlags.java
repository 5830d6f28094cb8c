package unnamed;

/**
 * Stands for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags (a restart lambda's
 * changed flags, as SettingsApplier passes them on), under the name SettingsApplier calls it by.
 */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
