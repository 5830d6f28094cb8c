// Stands for the corner size the quick settings cells (SharedHelpers2.SettingsRow) are rounded by:
// material3's medium shape corner (ShapeDefaults.Medium, 12 dp), the first commit giving no value.
package unnamed;

public final class CornerSizes {
    /** material3's ShapeDefaults.Medium corner, 12 dp. */
    public static final float medium = 12.0F;

    private CornerSizes() {
    }
}
