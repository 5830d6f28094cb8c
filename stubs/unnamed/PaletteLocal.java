// Compile-time declaration: PaletteLocal is the first commit's other name of ConfigLocal (the
// launcher's colour theme local) as OnboardingScreens.showDeviceModel reads it;
// src/main/mapping/PaletteLocal.txt points it at ConfigLocal.theme and drops this file.
package unnamed;

public final class PaletteLocal {
    public static Object LocalPalette;
}
