package unnamed;

/**
 * The setup's progress dots under the name the step switch (ScreenContent4) calls them by: missing
 * from the first commit, it is Icons.drawProgressDots under another name and hands on to it.
 */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void drawProgressDots(int progress, int all, ChainableOp modifier, Composer composer, int changed) {
        Icons.drawProgressDots(progress, all, modifier, (UiComposer) composer, changed);
    }
}
