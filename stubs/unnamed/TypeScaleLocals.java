// Stands for material3's LocalTypography (the Typography the data folder's finds card, SetupScreens
// kind 2, reads its label style from) under the name the code reads it by: the tree's TypographyLocal.KEY.
package unnamed;

public final class TypeScaleLocals {
    private TypeScaleLocals() {
    }

    public static final LocalKey CURRENT = TypographyLocal.KEY;
}
