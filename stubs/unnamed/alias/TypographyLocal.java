// Compile-time declaration of unnamed.AppTypography (the launcher's text styles) as
// ScreenLambdaDispatcher names it: kind 3 casts the styles it reads through TypographyKey.LOCAL to
// TypographyLocal and reads their body style, while kind 9 reads TypographyLocal.typography, the
// tree's TypographyLocal's (the styles' composition local). The tree's TypographyLocal is that
// local's holder, so that file imports this one; the build renames it
// (src/main/mapping/AliasTypographyLocal.txt), points typography at the holder's and drops this
// declaration.
package unnamed.alias;

public final class TypographyLocal {
    public static unnamed.LocalKey typography;

    public unnamed.TextStyle2 bodyStyle;
}
