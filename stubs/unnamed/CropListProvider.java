// Compile-time declaration: CropListProvider is the first commit's other name of AppTypography (the
// launcher's text styles, TypographyLocal), as the accounts step's texts (ModeRenderer) read its body
// style; src/main/mapping/CropListProvider.txt renames it and drops this file.
package unnamed;

public final class CropListProvider {
    public TextStyle2 bodyStyle;
}
