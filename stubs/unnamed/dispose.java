// Compile-time declaration: dispose is the first commit's other name of the app's one-line text
// label (stubs/unnamed/Label.java, which hands on to material3's Text), as the device model chip
// (OnboardingScreens.showDeviceModel) calls it, with the same arguments; its style is the
// caption style's type TypographyStyle (TextStyle as TextStyle2 is). src/main/mapping/dispose.txt
// points the call at Label.text (the class stays, unused).
package unnamed;

public final class dispose {
    private dispose() {
    }

    public static native void text(String text, ChainableOp modifier, long color, long fontSize, FontStyleSpec fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TypographyStyle style, Composer composer, int changed, int changed1, int defaults);
}
