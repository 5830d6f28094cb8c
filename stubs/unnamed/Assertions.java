// Stands for kotlin.NoWhenBranchMatchedException's throw as R8 outlined it (kotlin-stdlib): a when
// over an enum without a branch for the value.
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** The same throw under the name SettingsBuildFunction calls it by. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** The same throw under the name AccountsKeysScreen.statusLabel calls it by (a when over the sealed save-and-test result). */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
