// Stands for the composition locals the code reads under this name: defaultLocalB is
// androidx.compose.ui.platform.LocalContext (AndroidCompositionLocals_androidKt).
package unnamed;

public final class DefaultLocals {
    private DefaultLocals() {
    }

    public static final androidx.compose.runtime.CompositionLocal defaultLocalB = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();

    /** LocalContext under the onboarding steps' name. */
    public static final androidx.compose.runtime.CompositionLocal LocalContext = defaultLocalB;
}
