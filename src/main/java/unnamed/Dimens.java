package unnamed;

/**
 * Missing from the first commit: what the quick menu panel (SharedHelpers.quickMenuPanel) calls of
 * it. resolveOrdinal gives the open tab's index that the panel's content slides its body by
 * (18 dp x scale x index): the ordinal itself. cornerRadius: the corner (dp) of the header box and
 * of the status rows (Icons); the first commit does not give its value: material3's medium shape
 * corner (12 dp), as BrushHolder.cornerRadius.
 */
public final class Dimens {
    public static final float cornerRadius = 12.0F;

    private Dimens() {
    }

    public static int resolveOrdinal(int ordinal, Composer composer) {
        return ordinal;
    }
}
