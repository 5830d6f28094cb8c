/*
 * Builds fifteen named text styles once, during class initialization, each as a copy of
 * ThemeDefaults.DEFAULT_STYLE that swaps in a size, weight, family, letter spacing and line height
 * from TypographyDefaults. Every copy call passes the same other arguments, 0L, null and 16645977,
 * so the styles differ only in those five typography values. Fifteen more copies from the extra
 * values follow, and their results are discarded. The static block runs the first time the class
 * is used, and all thirty copies are made then.
 */
package unnamed;

public abstract class TextStyles {
    /**
     * Each field is a blank static final, so the static block must assign it exactly once;
     * dropping or duplicating an assignment is a compile error.
     */
    public static final TextStyle2 displayLarge;
    public static final TextStyle2 displayMedium;
    public static final TextStyle2 displaySmall;
    public static final TextStyle2 headlineLarge;
    public static final TextStyle2 headlineMedium;
    public static final TextStyle2 headlineSmall;
    public static final TextStyle2 titleLarge;
    public static final TextStyle2 titleMedium;
    public static final TextStyle2 titleSmall;
    public static final TextStyle2 bodyLarge;
    public static final TextStyle2 bodyMedium;
    public static final TextStyle2 bodySmall;
    public static final TextStyle2 labelLarge;
    public static final TextStyle2 labelMedium;
    public static final TextStyle2 labelSmall;

    static {
        // The default style is read once here, so every style below starts from the same base
        // object.
        TextStyle2 defaultTextStyle = ThemeDefaults.DEFAULT_STYLE;
        // An exception from any copy call aborts class initialization: the first access throws
        // ExceptionInInitializerError and later ones NoClassDefFoundError, even for fields already
        // assigned.
        displayLarge = TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.displayLargeSize, TypographyDefaults.displayLargeWeight, TypographyDefaults.displayLargeFamily, TypographyDefaults.displayLargeLetterSpacing, TypographyDefaults.displayLargeLineHeight, null, 16645977);
        displayMedium = TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.displayMediumSize, TypographyDefaults.displayMediumWeight, TypographyDefaults.displayMediumFamily, TypographyDefaults.displayMediumLetterSpacing, TypographyDefaults.displayMediumLineHeight, null, 16645977);
        displaySmall = TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.displaySmallSize, TypographyDefaults.displaySmallWeight, TypographyDefaults.displaySmallFamily, TypographyDefaults.displaySmallLetterSpacing, TypographyDefaults.displaySmallLineHeight, null, 16645977);
        // Like the display trio, each headline style takes all five values from TypographyDefaults
        // fields of its own name; pairing one style's size with another's line height would mix
        // their metrics.
        headlineLarge = TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.headlineLargeSize, TypographyDefaults.headlineLargeWeight, TypographyDefaults.headlineLargeFamily, TypographyDefaults.headlineLargeLetterSpacing, TypographyDefaults.headlineLargeLineHeight, null, 16645977);
        headlineMedium = TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.headlineMediumSize, TypographyDefaults.headlineMediumWeight, TypographyDefaults.headlineMediumFamily, TypographyDefaults.headlineMediumLetterSpacing, TypographyDefaults.headlineMediumLineHeight, null, 16645977);
        headlineSmall = TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.headlineSmallSize, TypographyDefaults.headlineSmallWeight, TypographyDefaults.headlineSmallFamily, TypographyDefaults.headlineSmallLetterSpacing, TypographyDefaults.headlineSmallLineHeight, null, 16645977);
        // Title styles follow the same five-value substitution, with the base and trailing
        // arguments unchanged.
        titleLarge = TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.titleLargeSize, TypographyDefaults.titleLargeWeight, TypographyDefaults.titleLargeFamily, TypographyDefaults.titleLargeLetterSpacing, TypographyDefaults.titleLargeLineHeight, null, 16645977);
        titleMedium = TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.titleMediumSize, TypographyDefaults.titleMediumWeight, TypographyDefaults.titleMediumFamily, TypographyDefaults.titleMediumLetterSpacing, TypographyDefaults.titleMediumLineHeight, null, 16645977);
        titleSmall = TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.titleSmallSize, TypographyDefaults.titleSmallWeight, TypographyDefaults.titleSmallFamily, TypographyDefaults.titleSmallLetterSpacing, TypographyDefaults.titleSmallLineHeight, null, 16645977);
        // Body styles follow the same pattern; to change a shared argument such as 0L or 16645977,
        // edit every call, or the styles will no longer differ only in typography.
        bodyLarge = TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.bodyLargeSize, TypographyDefaults.bodyLargeWeight, TypographyDefaults.bodyLargeFamily, TypographyDefaults.bodyLargeLetterSpacing, TypographyDefaults.bodyLargeLineHeight, null, 16645977);
        bodyMedium = TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.bodyMediumSize, TypographyDefaults.bodyMediumWeight, TypographyDefaults.bodyMediumFamily, TypographyDefaults.bodyMediumLetterSpacing, TypographyDefaults.bodyMediumLineHeight, null, 16645977);
        bodySmall = TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.bodySmallSize, TypographyDefaults.bodySmallWeight, TypographyDefaults.bodySmallFamily, TypographyDefaults.bodySmallLetterSpacing, TypographyDefaults.bodySmallLineHeight, null, 16645977);
        labelLarge = TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.labelLargeSize, TypographyDefaults.labelLargeWeight, TypographyDefaults.labelLargeFamily, TypographyDefaults.labelLargeLetterSpacing, TypographyDefaults.labelLargeLineHeight, null, 16645977);
        labelMedium = TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.labelMediumSize, TypographyDefaults.labelMediumWeight, TypographyDefaults.labelMediumFamily, TypographyDefaults.labelMediumLetterSpacing, TypographyDefaults.labelMediumLineHeight, null, 16645977);
        // labelSmall is the last field assigned; the copies after it are not stored anywhere.
        labelSmall = TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.labelSmallSize, TypographyDefaults.labelSmallWeight, TypographyDefaults.labelSmallFamily, TypographyDefaults.labelSmallLetterSpacing, TypographyDefaults.labelSmallLineHeight, null, 16645977);
        // The remaining styles are built but not kept
        TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.extra1Size, TypographyDefaults.extra1Weight, TypographyDefaults.extra1Family, TypographyDefaults.extra1LetterSpacing, TypographyDefaults.extra1LineHeight, null, 16645977);
        TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.extra2Size, TypographyDefaults.extra2Weight, TypographyDefaults.extra2Family, TypographyDefaults.extra2LetterSpacing, TypographyDefaults.extra2LineHeight, null, 16645977);
        TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.extra3Size, TypographyDefaults.extra3Weight, TypographyDefaults.extra3Family, TypographyDefaults.extra3LetterSpacing, TypographyDefaults.extra3LineHeight, null, 16645977);
        TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.extra4Size, TypographyDefaults.extra4Weight, TypographyDefaults.extra4Family, TypographyDefaults.extra4LetterSpacing, TypographyDefaults.extra4LineHeight, null, 16645977);
        TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.extra5Size, TypographyDefaults.extra5Weight, TypographyDefaults.extra5Family, TypographyDefaults.extra5LetterSpacing, TypographyDefaults.extra5LineHeight, null, 16645977);
        TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.extra6Size, TypographyDefaults.extra6Weight, TypographyDefaults.extra6Family, TypographyDefaults.extra6LetterSpacing, TypographyDefaults.extra6LineHeight, null, 16645977);
        TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.extra7Size, TypographyDefaults.extra7Weight, TypographyDefaults.extra7Family, TypographyDefaults.extra7LetterSpacing, TypographyDefaults.extra7LineHeight, null, 16645977);
        TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.extra8Size, TypographyDefaults.extra8Weight, TypographyDefaults.extra8Family, TypographyDefaults.extra8LetterSpacing, TypographyDefaults.extra8LineHeight, null, 16645977);
        TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.extra9Size, TypographyDefaults.extra9Weight, TypographyDefaults.extra9Family, TypographyDefaults.extra9LetterSpacing, TypographyDefaults.extra9LineHeight, null, 16645977);
        TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.extra10Size, TypographyDefaults.extra10Weight, TypographyDefaults.extra10Family, TypographyDefaults.extra10LetterSpacing, TypographyDefaults.extra10LineHeight, null, 16645977);
        TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.extra11Size, TypographyDefaults.extra11Weight, TypographyDefaults.extra11Family, TypographyDefaults.extra11LetterSpacing, TypographyDefaults.extra11LineHeight, null, 16645977);
        TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.extra12Size, TypographyDefaults.extra12Weight, TypographyDefaults.extra12Family, TypographyDefaults.extra12LetterSpacing, TypographyDefaults.extra12LineHeight, null, 16645977);
        TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.extra13Size, TypographyDefaults.extra13Weight, TypographyDefaults.extra13Family, TypographyDefaults.extra13LetterSpacing, TypographyDefaults.extra13LineHeight, null, 16645977);
        TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.extra14Size, TypographyDefaults.extra14Weight, TypographyDefaults.extra14Family, TypographyDefaults.extra14LetterSpacing, TypographyDefaults.extra14LineHeight, null, 16645977);
        // Changing any extra value, this last one included, alters no field of TextStyles, since
        // each of these results is dropped.
        TextStyle2.copy(defaultTextStyle, 0L, TypographyDefaults.extra15Size, TypographyDefaults.extra15Weight, TypographyDefaults.extra15Family, TypographyDefaults.extra15LetterSpacing, TypographyDefaults.extra15LineHeight, null, 16645977);
    }
}
