package unnamed;

/**
 * The room a scrolling content box keeps around its rows (UiHelpersKt.rememberBoxPadding(maxHeight):
 * the setup's step frame gives it the box's height; the app launcher sheet a height too). Missing from
 * the first commit, which gives no values: no room on any side (the content as laid out), whatever the
 * height.
 */
public final class BoxPadding {
    private BoxPadding() {
    }

    public static FocusRoom remember(float maxHeight, Composer composer, int changed) {
        return new FocusRoom(0.0F, 0.0F, 0.0F, 0.0F);
    }
}
