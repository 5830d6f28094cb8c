package unnamed;

/**
 * Missing from the first commit: what the quick menu panel (SharedHelpers.quickMenuPanel) calls of
 * it. resolveOrdinal gives the open tab's index that the panel's content slides its body by
 * (18 dp x scale x index): the ordinal itself.
 */
public final class Dimens {
    private Dimens() {
    }

    public static int resolveOrdinal(int ordinal, Composer composer) {
        return ordinal;
    }
}
