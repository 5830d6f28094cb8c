package unnamed;

/**
 * The keys screen's import prompt that ScreenLambdaDispatcher's kind 4 draws (its title, a
 * modifier, a value the line leaves null, its text, its click, and the composer's flags). Declared
 * nowhere in the first commit, and so is any line that makes that kind: what it draws shows
 * nowhere, so it composes nothing.
 */
public final class ImportPrompt {
    private ImportPrompt() {
    }

    public static void show(String title, androidx.compose.ui.Modifier modifier, Object value, String text, Function0 onClick,
            Composer composer, int changed, int defaults) {
    }
}
