// Stands for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt's LocalContext under
// the name the library's game card reads it by.
package unnamed;

public final class AndroidLocals {
    public static final CompositionLocalKey LocalContext = (CompositionLocalKey) (Object) androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();

    private AndroidLocals() {
    }
}
