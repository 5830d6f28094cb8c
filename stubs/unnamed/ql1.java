package unnamed;

// Compile-time declaration of androidx.compose.ui.focus.FocusRequester under R8's name ql1 (bound by src/main/mapping/ql1.txt and
// dropped from the output). 
public final class ql1 {
    private ql1() {
    }
}
