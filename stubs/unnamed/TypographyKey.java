// Compile-time declaration: TypographyKey is the first commit's other name of TypographyLocal (the
// composition local of the launcher's text styles), as ScreenLambdaDispatcher's kind 3 reads it;
// src/main/mapping/TypographyKey.txt renames it and drops this file.
package unnamed;

public final class TypographyKey {
    public static LocalKey LOCAL;
}
