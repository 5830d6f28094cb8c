package unnamed;

/**
 * The corner size of a setup row's rounded shape (MenuComposables.menuAnchor: Insets2.defaultCorner()).
 * Missing from the first commit, which does not give its value: material3's medium shape's corner,
 * 12 dp (ShapeDefaults.Medium).
 */
public final class Insets2 {
    private Insets2() {
    }

    public static float defaultCorner() {
        return 12.0F;
    }
}
