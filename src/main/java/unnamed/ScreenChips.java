package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The setup's chip that ComposableLambdaSwitch's default kind draws (its label, "Next" or
 * "Continue", its click, a modifier, a button style and whether it is selected, among values the
 * line leaves null or false). Declared nowhere in the first commit, and so is any line that makes
 * that kind: what it draws shows nowhere, so it composes nothing.
 */
public final class ScreenChips {
    private ScreenChips() {
    }

    public static void Chip(String label, Function0 onClick, Modifier modifier, ButtonStyle style, Object first, Object second,
            boolean flag1, boolean flag2, Boolean selected, boolean flag3, boolean flag4, Object third, Composer composer,
            int changed, int changed1, int defaults) {
    }
}
