// Compile-time declaration: TextStyleLocal is the first commit's other name of TypographyLocal (the
// composition local of the launcher's text styles), as the accounts step (ModeRenderer) reads it;
// src/main/mapping/TextStyleLocal.txt renames it and drops this file.
package unnamed;

public final class TextStyleLocal {
    public static LocalKey key;
}
