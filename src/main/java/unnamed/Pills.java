package unnamed;

/**
 * The game card's "New to you" pill (GameDetailsContent: NowPillDisplay(text, modifier, flag, style)).
 * Missing from the first commit; written from that call: the text as DetailPanels.pill draws it (the
 * style the first commit passes has no members here).
 */
public final class Pills {
    private Pills() {
    }

    public static void NowPillDisplay(String text, ChainableOp modifier, boolean flag, Object style, Composer composer, int changed, int defaults) {
        DetailPanels.pill(text, composer);
    }
}
